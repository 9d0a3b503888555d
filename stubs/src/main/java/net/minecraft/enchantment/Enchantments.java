// Part of the stand-in for Minecraft 1.15.2 and Forge 31 (no registry serves them).
package net.minecraft.enchantment;

import net.minecraftforge.registries.ForgeRegistries;

// The vanilla enchantments that the mod names, registered under their vanilla names
public class Enchantments {
	public static final Enchantment field_185306_r = register("silk_touch", new Enchantment() {
	});
	public static final Enchantment field_185308_t = register("fortune", new Enchantment() {
	});

	private static Enchantment register(String name, Enchantment enchantment) {
		ForgeRegistries.ENCHANTMENTS.register(enchantment.setRegistryName("minecraft:" + name));
		return enchantment;
	}
}
