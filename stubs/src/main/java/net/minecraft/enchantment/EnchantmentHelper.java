// Part of the stand-in for Minecraft 1.15.2 and Forge 31 (no registry serves them).
package net.minecraft.enchantment;

import net.minecraft.item.ItemStack;

public class EnchantmentHelper {
	// The level of the enchantment on the stack (0 when it has none)
	public static int func_77506_a(Enchantment enchantment, ItemStack stack) {
		return stack.func_190926_b() ? 0 : stack.getEnchantments().getOrDefault(enchantment, 0);
	}
}
