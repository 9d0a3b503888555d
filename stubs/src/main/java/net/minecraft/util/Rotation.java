// Part of the stand-in for Minecraft 1.15.2 and Forge 31 (no registry serves them).
package net.minecraft.util;

public enum Rotation {
	NONE, CLOCKWISE_90, CLOCKWISE_180, COUNTERCLOCKWISE_90;

	// rotate a direction: horizontal ones turn clockwise by the rotation's quarter turns
	public Direction func_185831_a(Direction facing) {
		if (facing.func_176740_k() == Direction.Axis.Y)
			return facing;
		int turns = this == CLOCKWISE_90 ? 1 : this == CLOCKWISE_180 ? 2 : this == COUNTERCLOCKWISE_90 ? 3 : 0;
		for (int i = 0; i < turns; i++)
			facing = facing.func_176746_e();
		return facing;
	}
}
