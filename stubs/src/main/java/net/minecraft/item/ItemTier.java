// Part of the stand-in for Minecraft 1.15.2 and Forge 31 (no registry serves them).
package net.minecraft.item;

import net.minecraft.item.crafting.Ingredient;

public enum ItemTier implements IItemTier {
	WOOD(0, 59, 2f, 0f, 15), STONE(1, 131, 4f, 1f, 5), IRON(2, 250, 6f, 2f, 14), DIAMOND(3, 1561, 8f, 3f, 10), GOLD(0, 32, 12f, 0f, 22);

	private final int harvestLevel, maxUses, enchantability;
	private final float efficiency, attackDamage;

	ItemTier(int harvestLevel, int maxUses, float efficiency, float attackDamage, int enchantability) {
		this.harvestLevel = harvestLevel;
		this.maxUses = maxUses;
		this.efficiency = efficiency;
		this.attackDamage = attackDamage;
		this.enchantability = enchantability;
	}

	public int func_200926_a() {
		return maxUses;
	}

	public float func_200928_b() {
		return efficiency;
	}

	public float func_200929_c() {
		return attackDamage;
	}

	public int func_200925_d() {
		return harvestLevel;
	}

	public int func_200927_e() {
		return enchantability;
	}

	/**
	 * Every tier gives the empty ingredient here, so nothing repairs; Minecraft gives each tier
	 * its material, such as diamonds.
	 */
	public Ingredient func_200924_f() {
		return Ingredient.field_193370_a;
	}
}
