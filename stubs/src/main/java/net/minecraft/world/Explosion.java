// Part of the stand-in for Minecraft 1.15.2 and Forge 31 (no registry serves them).
package net.minecraft.world;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.util.math.Vec3d;

// An explosion as the world was asked for it: where, how strong, by whom, in which mode (nothing is blown up)
public class Explosion {
	private final World world;
	@Nullable
	private final Entity exploder;
	private final Vec3d position;
	private final float size;
	private final Mode mode;

	public Explosion(World world, @Nullable Entity exploder, double x, double y, double z, float size, Mode mode) {
		this.world = world;
		this.exploder = exploder;
		this.position = new Vec3d(x, y, z);
		this.size = size;
		this.mode = mode;
	}

	public Vec3d getPosition() {
		return position;
	}

	public float getSize() {
		return size;
	}

	public enum Mode {
		BREAK
	}
}
