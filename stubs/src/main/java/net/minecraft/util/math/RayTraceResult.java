// Part of the stand-in for Minecraft 1.15.2 and Forge 31 (no registry serves them).
package net.minecraft.util.math;

public abstract class RayTraceResult {
	protected final Vec3d field_216354_b;

	protected RayTraceResult(Vec3d hitVec) {
		this.field_216354_b = hitVec;
	}

}
