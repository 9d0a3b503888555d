// Part of the stand-in for Minecraft 1.15.2 and Forge 31 (no registry serves them).
package net.minecraft.util.math.shapes;

// A box, as its corners: nothing is drawn or collided in the stand-in
public class VoxelShape {
	public final double x1, y1, z1, x2, y2, z2;

	VoxelShape(double x1, double y1, double z1, double x2, double y2, double z2) {
		this.x1 = x1;
		this.y1 = y1;
		this.z1 = z1;
		this.x2 = x2;
		this.y2 = y2;
		this.z2 = z2;
	}
}
