// Part of the stand-in for Minecraft 1.15.2 and Forge 31 (no registry serves them).
package net.minecraft.entity.projectile;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

// A projectile: shot, it flies by its motion (falling 0.05 a tick), stops in the first non-air block it
// reaches, or hits the first living entity in its way
public abstract class AbstractArrowEntity extends Entity {
	public PickupStatus field_70251_a = PickupStatus.DISALLOWED;
	protected boolean field_70254_i;
	private Entity shooter;
	private double damage = 2;
	private int knockbackStrength;
	private boolean critical;

	protected AbstractArrowEntity(EntityType<? extends AbstractArrowEntity> type, World world) {
		super(type, world);
	}

	protected AbstractArrowEntity(EntityType<? extends AbstractArrowEntity> type, double x, double y, double z, World world) {
		this(type, world);
		func_70107_b(x, y, z);
	}

	// Leaves from just under the shooter's eyes
	protected AbstractArrowEntity(EntityType<? extends AbstractArrowEntity> type, LivingEntity shooter, World world) {
		this(type, shooter.func_226277_ct_(), shooter.func_226278_cu_() + shooter.func_70047_e() - 0.1, shooter.func_226281_cx_(), world);
		this.shooter = shooter;
		if (shooter instanceof PlayerEntity)
			field_70251_a = PickupStatus.ALLOWED;
	}

	@Nullable
	public Entity func_212360_k() {
		return shooter;
	}

	// Sets the motion: the direction (x, y, z) at the velocity, spread by the inaccuracy
	public void func_70186_c(double x, double y, double z, float velocity, float inaccuracy) {
		double length = Math.sqrt(x * x + y * y + z * z);
		Vec3d direction = new Vec3d(x / length + field_70146_Z.nextGaussian() * 0.0075 * inaccuracy,
				y / length + field_70146_Z.nextGaussian() * 0.0075 * inaccuracy, z / length + field_70146_Z.nextGaussian() * 0.0075 * inaccuracy);
		func_213317_d(direction.func_186678_a(velocity));
	}

	public void func_70239_b(double damage) {
		this.damage = damage;
	}

	public void func_70240_a(int knockbackStrength) {
		this.knockbackStrength = knockbackStrength;
	}

	public void func_70243_d(boolean critical) {
		this.critical = critical;
	}

	protected abstract ItemStack func_184550_j();

	protected void func_184548_a(LivingEntity living) {
	}

	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		if (field_70254_i)
			return;
		Vec3d motion = func_213322_ci();
		double speed = Math.sqrt(motion.field_72450_a * motion.field_72450_a + motion.field_72448_b * motion.field_72448_b
				+ motion.field_72449_c * motion.field_72449_c);
		int steps = Math.max(1, (int) Math.ceil(speed / 0.1));
		Vec3d start = new Vec3d(func_226277_ct_(), func_226278_cu_(), func_226281_cx_());
		for (int i = 1; i <= steps; i++) {
			Vec3d at = start.func_72441_c(motion.field_72450_a * i / steps, motion.field_72448_b * i / steps, motion.field_72449_c * i / steps);
			LivingEntity target = entityAt(at);
			if (target != null) {
				func_70107_b(at.field_72450_a, at.field_72448_b, at.field_72449_c);
				hit(target, speed);
				return;
			}
			if (!field_70170_p.func_175623_d(new BlockPos(at.field_72450_a, at.field_72448_b, at.field_72449_c))) {
				func_70107_b(at.field_72450_a, at.field_72448_b, at.field_72449_c);
				func_213317_d(new Vec3d(0, 0, 0));
				field_70254_i = true;
				return;
			}
		}
		func_70107_b(start.field_72450_a + motion.field_72450_a, start.field_72448_b + motion.field_72448_b, start.field_72449_c + motion.field_72449_c);
		func_213317_d(motion.func_72441_c(0, -0.05, 0));
	}

	// the living entity (not the shooter) whose box holds the point
	@Nullable
	private LivingEntity entityAt(Vec3d at) {
		for (Entity entity : field_70170_p.getEntities()) {
			AxisAlignedBB box = entity.func_174813_aQ();
			if (entity instanceof LivingEntity && entity != shooter && entity.func_70089_S()
					&& box.field_72340_a <= at.field_72450_a && at.field_72450_a <= box.field_72336_d
					&& box.field_72338_b <= at.field_72448_b && at.field_72448_b <= box.field_72337_e
					&& box.field_72339_c <= at.field_72449_c && at.field_72449_c <= box.field_72334_f)
				return (LivingEntity) entity;
		}
		return null;
	}

	// Damage by speed times the arrow's damage, the arrow sticks in the target (which burns if the arrow does), then is gone
	private void hit(LivingEntity target, double speed) {
		if (target.func_70097_a(DamageSource.func_76353_a(this, shooter), (float) Math.ceil(speed * damage))) {
			if (func_70027_ad())
				target.func_70015_d(5);
			target.func_85034_r(target.func_85035_bI() + 1);
			func_184548_a(target);
		}
		func_70106_y();
	}

	public enum PickupStatus {
		DISALLOWED, ALLOWED, CREATIVE_ONLY
	}
}
