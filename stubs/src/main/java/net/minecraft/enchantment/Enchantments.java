// Part of the stand-in for Minecraft 1.15.2 and Forge 31 (no registry serves them).
package net.minecraft.enchantment;

import net.minecraft.inventory.EquipmentSlotType;
import net.minecraftforge.registries.ForgeRegistries;

// The vanilla enchantments that the mod names, registered under their vanilla names
public class Enchantments {
	public static final Enchantment field_185302_k = register("sharpness", Enchantment.Rarity.COMMON, EnchantmentType.WEAPON);
	public static final Enchantment field_185303_l = register("smite", Enchantment.Rarity.UNCOMMON, EnchantmentType.WEAPON);
	public static final Enchantment field_180312_n = register("bane_of_arthropods", Enchantment.Rarity.UNCOMMON, EnchantmentType.WEAPON);
	public static final Enchantment field_180313_o = register("knockback", Enchantment.Rarity.UNCOMMON, EnchantmentType.WEAPON);
	public static final Enchantment field_77334_n = register("fire_aspect", Enchantment.Rarity.RARE, EnchantmentType.WEAPON);
	public static final Enchantment field_185304_p = register("looting", Enchantment.Rarity.RARE, EnchantmentType.WEAPON);
	public static final Enchantment field_191530_r = register("sweeping", Enchantment.Rarity.RARE, EnchantmentType.WEAPON);
	public static final Enchantment field_185305_q = register("efficiency", Enchantment.Rarity.COMMON, EnchantmentType.DIGGER);
	public static final Enchantment field_185306_r = register("silk_touch", Enchantment.Rarity.VERY_RARE, EnchantmentType.DIGGER);
	public static final Enchantment field_185307_s = register("unbreaking", Enchantment.Rarity.UNCOMMON, EnchantmentType.BREAKABLE);
	public static final Enchantment field_185308_t = register("fortune", Enchantment.Rarity.RARE, EnchantmentType.DIGGER);
	public static final Enchantment field_185296_A = register("mending", Enchantment.Rarity.RARE, EnchantmentType.BREAKABLE);
	public static final Enchantment field_190940_C = register("vanishing_curse", Enchantment.Rarity.VERY_RARE, EnchantmentType.ALL);

	private static Enchantment register(String name, Enchantment.Rarity rarity, EnchantmentType type) {
		// Every enchantment here applies in all equipment slots; in Minecraft the weapon and
		// digging ones, such as sharpness or efficiency, are tied to the main hand.
		Enchantment enchantment = new Enchantment(rarity, type, EquipmentSlotType.values()) {
		};
		ForgeRegistries.ENCHANTMENTS.register(enchantment.setRegistryName("minecraft:" + name));
		return enchantment;
	}
}
