// Part of the stand-in for Minecraft 1.15.2 and Forge 31 (no registry serves them).
package net.minecraft.item;

import com.google.common.collect.Multimap;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.inventory.EquipmentSlotType;

// A hoe adds no attack damage, only its attack speed
public class HoeItem extends TieredItem {
	private final float speed;

	public HoeItem(IItemTier tier, float attackSpeed, Properties properties) {
		super(tier, properties);
		this.speed = attackSpeed;
	}

	@Override
	public boolean func_77644_a(ItemStack stack, LivingEntity target, LivingEntity attacker) {
		return wear(stack, attacker, 1);
	}

	@Override
	public Multimap<String, AttributeModifier> func_111205_h(EquipmentSlotType slot) {
		return attackModifiers(slot, 0, speed);
	}
}
