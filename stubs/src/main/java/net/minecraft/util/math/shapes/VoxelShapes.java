// Part of the stand-in for Minecraft 1.15.2 and Forge 31 (no registry serves them).
package net.minecraft.util.math.shapes;

import net.minecraft.util.math.AxisAlignedBB;

public class VoxelShapes {
	private static final VoxelShape FULL_CUBE = new VoxelShape(0, 0, 0, 1, 1, 1);

	public static VoxelShape func_197868_b() {
		return FULL_CUBE;
	}

	public static VoxelShape func_197881_a(AxisAlignedBB box) {
		return new VoxelShape(box.field_72340_a, box.field_72338_b, box.field_72339_c, box.field_72336_d, box.field_72337_e, box.field_72334_f);
	}

	/**
	 * Flat boxes stay boxes here, whereas Minecraft returns its empty shape.
	 */
	public static VoxelShape func_197873_a(double x1, double y1, double z1, double x2, double y2, double z2) {
		return new VoxelShape(x1, y1, z1, x2, y2, z2);
	}
}
