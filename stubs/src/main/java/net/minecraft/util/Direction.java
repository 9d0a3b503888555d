// Part of the stand-in for Minecraft 1.15.2 and Forge 31 (no registry serves them).
package net.minecraft.util;

import net.minecraft.util.math.BlockPos;

public enum Direction implements IStringSerializable {
	DOWN(0, -1, 0), UP(0, 1, 0), NORTH(0, 0, -1), SOUTH(0, 0, 1), WEST(-1, 0, 0), EAST(1, 0, 0);

	private final int x, y, z;

	Direction(int x, int y, int z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public int func_82601_c() {
		return x;
	}

	public int func_96559_d() {
		return y;
	}

	public int func_82599_e() {
		return z;
	}

	// opposite
	public Direction func_176734_d() {
		switch (this) {
			case DOWN : return UP;
			case UP : return DOWN;
			case NORTH : return SOUTH;
			case SOUTH : return NORTH;
			case WEST : return EAST;
			default : return WEST;
		}
	}

	// clockwise seen from above, for the horizontal ones
	public Direction func_176746_e() {
		switch (this) {
			case NORTH : return EAST;
			case EAST : return SOUTH;
			case SOUTH : return WEST;
			case WEST : return NORTH;
			default : throw new IllegalStateException("Unable to get Y-rotated facing of " + this);
		}
	}

	public Axis func_176740_k() {
		return x != 0 ? Axis.X : y != 0 ? Axis.Y : Axis.Z;
	}

	@Override
	public String func_176610_l() {
		return name().toLowerCase();
	}

	public enum Axis implements IStringSerializable {
		X, Y, Z;

		@Override
		public String func_176610_l() {
			return name().toLowerCase();
		}
	}
}
