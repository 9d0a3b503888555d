/*
 * Defines the freezing_aspect enchantment and queues it for registration. The outer element's
 * initElements adds a supplier that builds CustomEnchantment for the main hand. The static holder
 * field receives the registered instance once Forge fills it by the matching name.
 * CustomEnchantment fixes its rarity and category in the constructor, returns constant values from
 * its overrides, and decides table eligibility from an explicit list of sword items rather than
 * from its category.
 */
package tgc.brt.enchantment;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentType;
import net.minecraft.enchantment.Enchantments;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraftforge.registries.ObjectHolder;

import tgc.brt.BrtbModElements;
import tgc.brt.item.AlexandriteSwordItem;
import tgc.brt.item.CopperSwordItem;
import tgc.brt.item.DioptaseSwordItem;
import tgc.brt.item.EmeraldSwordItem;
import tgc.brt.item.EnderiteSwordItem;
import tgc.brt.item.RubySwordItem;
import tgc.brt.item.SapphireSwordItem;
import tgc.brt.item.SteelSwordItem;
import tgc.brt.item.TanzaniteSwordItem;
import tgc.brt.item.TitaniumSwordItem;

@BrtbModElements.ModElement.Tag
public class FrostbiteEnchantment extends BrtbModElements.ModElement {
	/**
	 * Forge injects the registered object here by name, so the field reads null until registration
	 * has run. The path must stay equal to the registry name set in initElements, or the field is
	 * never filled.
	 */
	@ObjectHolder("brtb:freezing_aspect")
	public static final Enchantment enchantment = null;

	public FrostbiteEnchantment(BrtbModElements instance) {
		// Hands the shared element container and a fixed number to the base constructor.
		super(instance, 3747);
	}

	@Override
	public void initElements() {
		// The lambda defers construction, so a CustomEnchantment exists only once the collected
		// supplier is invoked, and it is bound to the main-hand slot alone.
		elements.enchantments.add(() -> new CustomEnchantment(EquipmentSlotType.MAINHAND).setRegistryName("freezing_aspect"));
	}

	public static class CustomEnchantment extends Enchantment {
		public CustomEnchantment(EquipmentSlotType... slots) {
			// Rarity and category are fixed here; only the slots vary with the caller.
			super(Enchantment.Rarity.RARE, EnchantmentType.WEAPON, slots);
		}

		@Override
		public int func_77319_d() {
			return 1;
		}

		@Override
		public int func_77325_b() {
			return 3;
		}

		@Override
		protected boolean func_77326_a(Enchantment ench) {
			if (ench == Enchantments.field_185302_k)
				return true;
			if (ench == Enchantments.field_185303_l)
				return true;
			if (ench == Enchantments.field_180312_n)
				return true;
			if (ench == Enchantments.field_185304_p)
				return true;
			if (ench == Enchantments.field_191530_r)
				return true;
			if (ench == Enchantments.field_185307_s)
				return true;
			if (ench == Enchantments.field_185296_A)
				return true;
			if (ench == Enchantments.field_190940_C)
				return true;
			if (ench == Enchantments.field_180313_o)
				return true;
			return false;
		}

		@Override
		public boolean canApplyAtEnchantingTable(ItemStack stack) {
			if (stack.func_77973_b() == new ItemStack(CopperSwordItem.block, (int) (1)).func_77973_b())
				return true;
			if (stack.func_77973_b() == new ItemStack(SteelSwordItem.block, (int) (1)).func_77973_b())
				return true;
			if (stack.func_77973_b() == new ItemStack(TitaniumSwordItem.block, (int) (1)).func_77973_b())
				return true;
			if (stack.func_77973_b() == new ItemStack(EmeraldSwordItem.block, (int) (1)).func_77973_b())
				return true;
			if (stack.func_77973_b() == new ItemStack(SapphireSwordItem.block, (int) (1)).func_77973_b())
				return true;
			if (stack.func_77973_b() == new ItemStack(RubySwordItem.block, (int) (1)).func_77973_b())
				return true;
			if (stack.func_77973_b() == new ItemStack(EnderiteSwordItem.block, (int) (1)).func_77973_b())
				return true;
			if (stack.func_77973_b() == new ItemStack(DioptaseSwordItem.block, (int) (1)).func_77973_b())
				return true;
			if (stack.func_77973_b() == new ItemStack(TanzaniteSwordItem.block, (int) (1)).func_77973_b())
				return true;
			if (stack.func_77973_b() == new ItemStack(AlexandriteSwordItem.block, (int) (1)).func_77973_b())
				return true;
			if (stack.func_77973_b() == new ItemStack(Items.field_151041_m, (int) (1)).func_77973_b())
				return true;
			if (stack.func_77973_b() == new ItemStack(Items.field_151052_q, (int) (1)).func_77973_b())
				return true;
			if (stack.func_77973_b() == new ItemStack(Items.field_151040_l, (int) (1)).func_77973_b())
				return true;
			if (stack.func_77973_b() == new ItemStack(Items.field_151010_B, (int) (1)).func_77973_b())
				return true;
			if (stack.func_77973_b() == new ItemStack(Items.field_151048_u, (int) (1)).func_77973_b())
				return true;
			return false;
		}

		@Override
		public boolean func_185261_e() {
			return false;
		}

		@Override
		public boolean func_190936_d() {
			return false;
		}

		@Override
		public boolean isAllowedOnBooks() {
			return true;
		}
	}
}
