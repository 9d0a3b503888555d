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
import net.minecraft.util.DamageSource;
import net.minecraft.util.FoodStats;
import net.minecraft.world.World;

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

	// Hits the target with the held item: 1 plus the item's attack damage, then the item's own hit
	public void func_71059_n(Entity target) {
		if (!(target instanceof LivingEntity))
			return;
		ItemStack held = func_184614_ca();
		double damage = 1;
		for (AttributeModifier modifier : held.func_77973_b().func_111205_h(EquipmentSlotType.MAINHAND)
				.get(SharedMonsterAttributes.field_111264_e.func_111108_a()))
			damage += modifier.func_111164_d();
		if (((LivingEntity) target).func_70097_a(DamageSource.func_76365_a(this), (float) damage) && !held.func_190926_b())
			held.func_77973_b().func_77644_a(held, (LivingEntity) target, this);
	}

	// Worn armour ticks with the player
	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		for (ItemStack armor : field_71071_by.field_70460_b)
			if (!armor.func_190926_b())
				armor.func_77973_b().onArmorTick(armor, field_70170_p, this);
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
