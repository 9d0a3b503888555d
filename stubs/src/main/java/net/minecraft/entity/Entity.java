// Part of the stand-in for Minecraft 1.15.2 and Forge 31 (no registry serves them).
package net.minecraft.entity;

import java.util.Random;

import net.minecraft.block.BlockState;
import net.minecraft.command.CommandSource;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.fluid.Fluid;
import net.minecraft.network.IPacket;
import net.minecraft.tags.Tag;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.World;
import net.minecraft.world.dimension.DimensionType;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.util.ITeleporter;
import net.minecraftforge.fml.network.NetworkHooks;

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
	private boolean noGravity;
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

	public BlockPos func_180425_c() {
		return new BlockPos(posX, posY, posZ);
	}

	// its box: the type's width across, its height up from its feet
	public AxisAlignedBB func_174813_aQ() {
		double half = type.width / 2.0;
		return new AxisAlignedBB(posX - half, posY, posZ - half, posX + half, posY + type.height, posZ + half);
	}

	// its eyes are at 0.85 of its height
	public float func_70047_e() {
		return type.height * 0.85f;
	}

	public Vec3d func_174824_e(float partialTicks) {
		return new Vec3d(posX, posY + func_70047_e(), posZ);
	}

	// the unit vector the entity looks along (yaw 0 looks south, +z; pitch 90 looks down)
	public Vec3d func_70040_Z() {
		double yaw = Math.toRadians(-field_70177_z);
		double pitch = Math.toRadians(field_70125_A);
		return new Vec3d(Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
	}

	// whether the fluid at its eyes is of the tag
	public boolean func_208600_a(Tag<Fluid> tag) {
		Vec3d eyes = func_174824_e(1f);
		return field_70170_p.func_204610_c(new BlockPos(eyes.field_72450_a, eyes.field_72448_b, eyes.field_72449_c)).func_206884_a(tag);
	}

	public double func_70068_e(Entity other) {
		double dx = posX - other.posX, dy = posY - other.posY, dz = posZ - other.posZ;
		return dx * dx + dy * dy + dz * dz;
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

	public void func_189654_d(boolean noGravity) {
		this.noGravity = noGravity;
	}

	public ITextComponent func_145748_c_() {
		return new TranslationTextComponent(type.func_210760_d());
	}

	public boolean func_184222_aU() {
		return true;
	}

	public boolean func_96092_aw() {
		return true;
	}

	// a plain entity takes no damage
	public boolean func_70097_a(DamageSource source, float amount) {
		return false;
	}

	// falling is not simulated: no fall distance, no fall damage
	protected void func_184231_a(double y, boolean onGround, BlockState state, BlockPos pos) {
	}

	public boolean func_225503_b_(float distance, float damageMultiplier) {
		return false;
	}

	// steps are not simulated
	protected void func_180429_a(BlockPos pos, BlockState state) {
	}

	public void func_184185_a(SoundEvent sound, float volume, float pitch) {
		field_70170_p.func_184148_a(null, posX, posY, posZ, sound, SoundCategory.NEUTRAL, volume, pitch);
	}

	public void func_70100_b_(PlayerEntity player) {
	}

	public boolean func_184230_a(PlayerEntity player, Hand hand) {
		return false;
	}

	// a player starts or stops tracking it (comes within or leaves its tracking range)
	public void func_184178_b(ServerPlayerEntity player) {
	}

	public void func_184203_c(ServerPlayerEntity player) {
	}

	// Commands run by the entity: no permission of its own
	public CommandSource func_195051_bN() {
		return new CommandSource(this, field_70170_p.func_73046_m(), 0, false);
	}

	// nothing is sent: the packet records the entity it spawns
	public IPacket<?> func_213297_N() {
		return NetworkHooks.getEntitySpawningPacket(this);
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

	public int func_82147_ab() {
		return 300;
	}

	// Changes dimension through the destination's default teleporter, as Forge does
	public Entity func_212321_a(DimensionType destination) {
		return changeDimension(destination, new ITeleporter() {
		});
	}

	// The teleporter places the entity; repositioning moves it, at the same position, into the server's world of
	// that dimension type (vanilla's nether-portal search and building, asked for with true, is not rebuilt)
	public Entity changeDimension(DimensionType destination, ITeleporter teleporter) {
		ServerWorld current = (ServerWorld) field_70170_p;
		ServerWorld target = field_70170_p.func_73046_m().func_71218_a(destination);
		return teleporter.placeEntity(this, current, target, field_70177_z, portal -> {
			current.getEntities().remove(this);
			target.func_217376_c(this);
			return this;
		});
	}

	public void func_70071_h_() {
		func_70030_z();
	}

	// burning and the portal cooldown count down; the block the entity stands in is touched
	public void func_70030_z() {
		if (fireTicks > 0)
			fireTicks--;
		if (field_71088_bW > 0)
			field_71088_bW--;
		BlockPos pos = func_180425_c();
		field_70170_p.func_180495_p(pos).func_177230_c().func_196262_a(field_70170_p.func_180495_p(pos), field_70170_p, pos, this);
	}
}
