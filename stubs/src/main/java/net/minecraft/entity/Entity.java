// Part of the stand-in for Minecraft 1.15.2 and Forge 31 (no registry serves them).
package net.minecraft.entity;

import java.util.Random;

import net.minecraft.command.CommandSource;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.network.IPacket;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;
import net.minecraftforge.fml.network.NetworkHooks;

public abstract class Entity {
	public World field_70170_p;
	public float field_70177_z;
	public float field_70125_A;
	protected final Random field_70146_Z = new Random();
	private final EntityType<?> type;
	private double posX, posY, posZ;
	private Vec3d motion = new Vec3d(0, 0, 0);
	private boolean removed;
	private int fireTicks;
	private boolean silent;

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

	public float func_213311_cf() {
		return type.width;
	}

	public float func_213302_cg() {
		return type.height;
	}

	public float func_70047_e() {
		return func_213302_cg() * 0.85f;
	}

	// the unit vector the entity looks along (yaw 0 looks south, +z; pitch 90 looks down)
	public Vec3d func_70040_Z() {
		double yaw = Math.toRadians(-field_70177_z);
		double pitch = Math.toRadians(field_70125_A);
		return new Vec3d(Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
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

	public void func_174810_b(boolean silent) {
		this.silent = silent;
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

	public void func_70071_h_() {
	}

	public void func_70100_b_(PlayerEntity player) {
	}

	// Commands run by the entity: no permission of its own
	public CommandSource func_195051_bN() {
		return new CommandSource(this, field_70170_p.func_73046_m(), 0, false);
	}

	// The packet telling clients about the entity (the stand-in has one kind: it names the entity)
	public IPacket<?> func_213297_N() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}
}
