// Part of the stand-in for Minecraft 1.15.2 and Forge 31 (no registry serves them).
package net.minecraft.util.math;

import net.minecraft.util.Direction;

public class BlockRayTraceResult extends RayTraceResult {
	private final Direction face;
	private final BlockPos pos;

	/**
	 * Unlike vanilla, inside is dropped.
	 */
	public BlockRayTraceResult(Vec3d hitVec, Direction face, BlockPos pos, boolean inside) {
		super(hitVec);
		this.face = face;
		this.pos = pos;
	}

	public BlockPos func_216350_a() {
		return pos;
	}

	public Direction func_216354_b() {
		return face;
	}
}
