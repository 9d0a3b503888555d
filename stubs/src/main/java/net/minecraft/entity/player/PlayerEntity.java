// Part of the stand-in for Minecraft 1.15.2 and Forge 31 (no registry serves them).
package net.minecraft.entity.player;

import com.mojang.authlib.GameProfile;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.DamageSource;
import net.minecraft.util.FoodStats;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

public abstract class PlayerEntity extends LivingEntity {
	public final PlayerInventory field_71071_by = new PlayerInventory(this);
	public final PlayerAbilities field_71075_bZ = new PlayerAbilities();
	protected FoodStats field_71100_bB = new FoodStats();
	private final GameProfile gameProfile;

	public PlayerEntity(World world, GameProfile gameProfile) {
		super(EntityType.field_200729_aH, world);
		this.gameProfile = gameProfile;
	}

	public GameProfile func_146103_bH() {
		return gameProfile;
	}

	public boolean func_184812_l_() {
		return field_71075_bZ.field_75098_d;
	}

	// a player hits for 1 with its bare hand
	@Override
	protected void func_110147_ax() {
		super.func_110147_ax();
		func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e).func_111128_a(1);
	}

	public FoodStats func_71024_bL() {
		return field_71100_bB;
	}

	public boolean func_71043_e(boolean ignoreHunger) {
		return ignoreHunger || field_71100_bB.func_75121_c();
	}

	@Override
	public ItemStack func_213357_a(World world, ItemStack food) {
		field_71100_bB.func_221410_a(food.func_77973_b(), food);
		return super.func_213357_a(world, food);
	}

	// Hits the target with the held item: its attack damage with the held item's attack damage modifiers added, then
	// the item's own hit
	public void func_71059_n(Entity target) {
		if (!(target instanceof LivingEntity))
			return;
		ItemStack held = func_184614_ca();
		double damage = func_110148_a(SharedMonsterAttributes.field_111264_e).func_111126_e();
		for (AttributeModifier modifier : held.func_77973_b().func_111205_h(EquipmentSlotType.MAINHAND)
				.get(SharedMonsterAttributes.field_111264_e.func_111108_a()))
			damage += modifier.func_111164_d();
		damage = SharedMonsterAttributes.field_111264_e.func_111109_a(damage);
		if (((LivingEntity) target).func_70097_a(DamageSource.func_76365_a(this), (float) damage) && !held.func_190926_b())
			held.func_77973_b().func_77644_a(held, (LivingEntity) target, this);
	}

	public boolean func_175151_a(BlockPos pos, Direction facing, ItemStack stack) {
		return field_71075_bZ.field_75099_e;
	}

	// The player right-clicks the entity with what it holds in the hand
	public ActionResultType func_190775_a(Entity entity, Hand hand) {
		return entity.func_184230_a(this, hand) ? ActionResultType.SUCCESS : ActionResultType.PASS;
	}

	// Worn armour ticks with the player; the Forge bus hears of the tick before and after
	@Override
	public void func_70071_h_() {
		MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, this));
		super.func_70071_h_();
		for (ItemStack armor : field_71071_by.field_70460_b)
			if (!armor.func_190926_b())
				armor.func_77973_b().onArmorTick(armor, field_70170_p, this);
		MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, this));
	}

	// Each tick the player touches the entities around it (its box grown by 1 across, 0.5 up and down)
	@Override
	public void func_70636_d() {
		super.func_70636_d();
		for (Entity entity : field_70170_p.func_72839_b(this, func_174813_aQ().func_72314_b(1, 0.5, 1)))
			if (entity.func_70089_S())
				entity.func_70100_b_(this);
	}

	// hands and armour are the inventory's slots
	@Override
	public ItemStack func_184582_a(EquipmentSlotType slot) {
		if (slot == EquipmentSlotType.MAINHAND)
			return field_71071_by.func_70448_g();
		if (slot == EquipmentSlotType.OFFHAND)
			return field_71071_by.field_184439_c.get(0);
		return field_71071_by.field_70460_b.get(slot.func_188454_b());
	}

	@Override
	public void func_184201_a(EquipmentSlotType slot, ItemStack stack) {
		if (slot == EquipmentSlotType.MAINHAND)
			field_71071_by.field_70462_a.set(field_71071_by.field_70461_c, stack);
		else if (slot == EquipmentSlotType.OFFHAND)
			field_71071_by.field_184439_c.set(0, stack);
		else
			field_71071_by.field_70460_b.set(slot.func_188454_b(), stack);
	}
}
