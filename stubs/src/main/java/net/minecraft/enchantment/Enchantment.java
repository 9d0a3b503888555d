// Part of the stand-in for Minecraft 1.15.2 and Forge 31 (no registry serves them).
package net.minecraft.enchantment;

import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistryEntry;

public abstract class Enchantment extends ForgeRegistryEntry<Enchantment> {
	private final Rarity rarity;
	private final EnchantmentType type;
	private final EquipmentSlotType[] slots;

	protected Enchantment(Rarity rarity, EnchantmentType type, EquipmentSlotType[] slots) {
		this.rarity = rarity;
		this.type = type;
		this.slots = slots;
	}

	public int func_77319_d() {
		return 1;
	}

	public int func_77325_b() {
		return 1;
	}

	// Whether both enchantments allow each other on one item
	public final boolean func_191560_c(Enchantment other) {
		return func_77326_a(other) && other.func_77326_a(this);
	}

	protected boolean func_77326_a(Enchantment other) {
		return this != other;
	}

	// Whether the item is of the enchantment's type (as an anvil asks)
	public boolean func_92089_a(ItemStack stack) {
		return type.func_77557_a(stack.func_77973_b());
	}

	public boolean canApplyAtEnchantingTable(ItemStack stack) {
		return func_92089_a(stack);
	}

	public boolean func_185261_e() {
		return false;
	}

	public boolean func_190936_d() {
		return false;
	}

	public boolean isAllowedOnBooks() {
		return true;
	}

	/**
	 * Unlike Minecraft's, these rarities carry no weights.
	 */
	public enum Rarity {
		COMMON, UNCOMMON, RARE, VERY_RARE
	}
}
