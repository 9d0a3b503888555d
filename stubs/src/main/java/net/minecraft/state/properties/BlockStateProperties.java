// Part of the stand-in for Minecraft 1.15.2 and Forge 31 (no registry serves them).
package net.minecraft.state.properties;

import net.minecraft.state.BooleanProperty;
import net.minecraft.state.DirectionProperty;
import net.minecraft.state.EnumProperty;
import net.minecraft.util.Direction;

public class BlockStateProperties {
	public static final BooleanProperty field_208149_B = BooleanProperty.func_177716_a("up");
	public static final BooleanProperty field_208151_D = BooleanProperty.func_177716_a("north");
	public static final BooleanProperty field_208152_E = BooleanProperty.func_177716_a("east");
	public static final BooleanProperty field_208153_F = BooleanProperty.func_177716_a("south");
	public static final BooleanProperty field_208154_G = BooleanProperty.func_177716_a("west");
	public static final BooleanProperty field_208198_y = BooleanProperty.func_177716_a("waterlogged");
	public static final DirectionProperty field_208155_H = DirectionProperty.func_196962_a("facing", Direction.NORTH, Direction.EAST,
			Direction.SOUTH, Direction.WEST, Direction.UP, Direction.DOWN);
	/**
	 * Values run north, south, west, east here; the game takes them from the horizontal plane:
	 * north, east, south, west.
	 */
	public static final DirectionProperty field_208157_J = DirectionProperty.func_196962_a("facing", Direction.NORTH, Direction.SOUTH,
			Direction.WEST, Direction.EAST);
	public static final EnumProperty<SlabType> field_208145_at = EnumProperty.func_177709_a("type", SlabType.class);
}
