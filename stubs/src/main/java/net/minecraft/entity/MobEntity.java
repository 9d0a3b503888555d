// Part of the stand-in for Minecraft 1.15.2 and Forge 31 (no registry serves them).
package net.minecraft.entity;

import javax.annotation.Nullable;

import net.minecraft.entity.ai.controller.MovementController;
import net.minecraft.entity.ai.goal.GoalSelector;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.pathfinding.GroundPathNavigator;
import net.minecraft.pathfinding.PathNavigator;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.shapes.VoxelShapes;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.IWorld;
import net.minecraft.world.IWorldReader;
import net.minecraft.world.World;

// A mob: goals (kept by priority; the stand-in does not run them), a movement controller and a navigator
public abstract class MobEntity extends LivingEntity {
	protected int field_70728_aV;
	protected MovementController field_70765_h;
	protected PathNavigator field_70699_by;
	public final GoalSelector field_70714_bg = new GoalSelector();
	public final GoalSelector field_70715_bh = new GoalSelector();
	private LivingEntity attackTarget;
	private boolean noAI;
	private boolean persistenceRequired;

	protected MobEntity(EntityType<? extends MobEntity> type, World world) {
		super(type, world);
		this.field_70765_h = new MovementController(this);
		this.field_70699_by = new GroundPathNavigator(this, world);
		if (world != null && !world.field_72995_K)
			func_184651_r();
	}

	protected void func_184651_r() {
	}

	public PathNavigator func_70661_as() {
		return field_70699_by;
	}

	public MovementController func_70605_aq() {
		return field_70765_h;
	}

	public LivingEntity func_70638_az() {
		return attackTarget;
	}

	public void func_94061_f(boolean noAI) {
		this.noAI = noAI;
	}

	public void func_110163_bv() {
		persistenceRequired = true;
	}

	public boolean func_213397_c(double distanceToClosestPlayer) {
		return true;
	}

	// Each tick on the server (unless its AI is off): its own tasks, then its movement controller
	@Override
	protected final void func_70626_be() {
		if (noAI)
			return;
		func_70619_bc();
		field_70765_h.func_75641_c();
	}

	protected void func_70619_bc() {
	}

	@Nullable
	public ILivingEntityData func_213386_a(IWorld world, DifficultyInstance difficulty, SpawnReason reason, @Nullable ILivingEntityData spawnData,
			@Nullable CompoundNBT tag) {
		return spawnData;
	}

	// it may spawn where no liquid is and no other entity stands in its box
	public boolean func_205019_a(IWorldReader world) {
		return !world.func_72953_d(func_174813_aQ()) && world.func_195585_a(this, VoxelShapes.func_197881_a(func_174813_aQ()));
	}

	// hits the entity with its attack damage
	public boolean func_70652_k(Entity target) {
		return target.func_70097_a(DamageSource.func_76358_a(this), (float) func_110148_a(SharedMonsterAttributes.field_111264_e).func_111126_e());
	}

	@Override
	public boolean func_184230_a(PlayerEntity player, Hand hand) {
		return func_184645_a(player, hand);
	}

	protected boolean func_184645_a(PlayerEntity player, Hand hand) {
		return false;
	}

	protected SoundEvent func_184639_G() {
		return null;
	}
}
