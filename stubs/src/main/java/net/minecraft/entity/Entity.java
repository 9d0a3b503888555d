// Part of the stand-in for Minecraft 1.15.2 and Forge 31 (no registry serves them).
package net.minecraft.entity;

import java.util.Random;

import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;
import net.minecraft.world.dimension.DimensionType;

public abstract class Entity {
	public World field_70170_p;
	public float field_70177_z;
	public float field_70125_A;
	// ticks before the entity may use a portal again
	public int field_71088_bW;
	protected final Random field_70146_Z = new Random();
	private final EntityType<?> type;
	private double posX, posY, posZ;
	private Vec3d motion = new Vec3d(0, 0, 0);
	private boolean removed;
	private int fireTicks;

	public Entity(EntityType<?> type, World world) {
		this.type = type;
		this.field_70170_p = world;
	}

	public EntityType<?> func_200600_R() {
		return type;
	}

	public double func_226277_ct_() {
		return posX;
	}

	public double func_226278_cu_() {
		return posY;
	}

	public double func_226281_cx_() {
		return posZ;
	}

	public void func_70107_b(double x, double y, double z) {
		posX = x;
		posY = y;
		posZ = z;
	}

	public void func_70012_b(double x, double y, double z, float yaw, float pitch) {
		func_70107_b(x, y, z);
		field_70177_z = yaw;
		field_70125_A = pitch;
	}

	public BlockPos func_180425_c() {
		return new BlockPos(posX, posY, posZ);
	}

	public Vec3d func_213322_ci() {
		return motion;
	}

	public void func_213317_d(Vec3d motion) {
		this.motion = motion;
	}

	public void func_70106_y() {
		removed = true;
	}

	public boolean func_70089_S() {
		return !removed;
	}

	public void func_70015_d(int seconds) {
		fireTicks = Math.max(fireTicks, seconds * 20);
	}

	public boolean func_70027_ad() {
		return fireTicks > 0;
	}

	// the horizontal direction of the yaw
	public Direction func_174811_aO() {
		Direction[] byQuarter = {Direction.SOUTH, Direction.WEST, Direction.NORTH, Direction.EAST};
		return byQuarter[Math.floorMod(Math.round(field_70177_z / 90f), 4)];
	}

	// nothing rides in the stand-in
	public boolean func_184218_aH() {
		return false;
	}

	public boolean func_184207_aI() {
		return false;
	}

	public boolean func_184222_aU() {
		return true;
	}

	public int func_82147_ab() {
		return 300;
	}

	// Moves the entity, at the same position, into the server's world of that dimension type
	public Entity func_212321_a(DimensionType destination) {
		World target = field_70170_p.func_73046_m().func_71218_a(destination);
		field_70170_p.getEntities().remove(this);
		target.func_217376_c(this);
		return this;
	}

	public void func_70071_h_() {
		if (field_71088_bW > 0)
			field_71088_bW--;
	}
}
