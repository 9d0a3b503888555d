/*
 * Defines the auto_smelt enchantment and queues it for registration through the element container.
 * initElements adds a supplier that builds CustomEnchantment for the main hand, and Forge later
 * fills the static holder by name. The inner class uses UNCOMMON rarity and the DIGGER category,
 * returns 1 from both integer overrides, and limits enchanting-table use to a fixed list of
 * pickaxes.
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
import tgc.brt.item.CopperPickaxeItem;
import tgc.brt.item.DioptasePickaxeItem;
import tgc.brt.item.EmeraldPickaxeItem;
import tgc.brt.item.EnderitePickaxeItem;
import tgc.brt.item.RubyPickaxeItem;
import tgc.brt.item.SapphirePickaxeItem;
import tgc.brt.item.SteelPickaxeItem;
import tgc.brt.item.TanzanitePickaxeItem;
import tgc.brt.item.TitaniumPickaxeItem;

@BrtbModElements.ModElement.Tag
public class SmeltTouchEnchantment extends BrtbModElements.ModElement {
	/**
	 * Filled by Forge after registration and null before it. The path has to match the auto_smelt
	 * registry name, or the field never receives a value.
	 */
	@ObjectHolder("brtb:auto_smelt")
	public static final Enchantment enchantment = null;

	public SmeltTouchEnchantment(BrtbModElements instance) {
		// Passes the element container and a fixed number to the base element constructor.
		super(instance, 3049);
	}

	@Override
	public void initElements() {
		// Registration is deferred behind a supplier; the built enchantment covers only the
		// main-hand slot.
		elements.enchantments.add(() -> new CustomEnchantment(EquipmentSlotType.MAINHAND).setRegistryName("auto_smelt"));
	}

	public static class CustomEnchantment extends Enchantment {
		public CustomEnchantment(EquipmentSlotType... slots) {
			// Unlike the two weapon enchantments beside it, this one uses DIGGER and UNCOMMON.
			super(Enchantment.Rarity.UNCOMMON, EnchantmentType.DIGGER, slots);
		}

		@Override
		public int func_77319_d() {
			return 1;
		}

		@Override
		public int func_77325_b() {
			// Returns 1, the same value func_77319_d returns, so both integer overrides agree; the
			// other two enchantments return 3 here.
			return 1;
		}

		@Override
		protected boolean func_77326_a(Enchantment ench) {
			if (ench == Enchantments.field_185307_s)
				return true;
			if (ench == Enchantments.field_185296_A)
				return true;
			if (ench == Enchantments.field_190940_C)
				return true;
			if (ench == Enchantments.field_185305_q)
				return true;
			if (ench == Enchantments.field_185308_t)
				return true;
			return false;
		}

		@Override
		public boolean canApplyAtEnchantingTable(ItemStack stack) {
			if (stack.func_77973_b() == new ItemStack(CopperPickaxeItem.block, (int) (1)).func_77973_b())
				return true;
			if (stack.func_77973_b() == new ItemStack(SteelPickaxeItem.block, (int) (1)).func_77973_b())
				return true;
			if (stack.func_77973_b() == new ItemStack(TitaniumPickaxeItem.block, (int) (1)).func_77973_b())
				return true;
			if (stack.func_77973_b() == new ItemStack(EmeraldPickaxeItem.block, (int) (1)).func_77973_b())
				return true;
			if (stack.func_77973_b() == new ItemStack(SapphirePickaxeItem.block, (int) (1)).func_77973_b())
				return true;
			if (stack.func_77973_b() == new ItemStack(RubyPickaxeItem.block, (int) (1)).func_77973_b())
				return true;
			if (stack.func_77973_b() == new ItemStack(EnderitePickaxeItem.block, (int) (1)).func_77973_b())
				return true;
			if (stack.func_77973_b() == new ItemStack(DioptasePickaxeItem.block, (int) (1)).func_77973_b())
				return true;
			if (stack.func_77973_b() == new ItemStack(TanzanitePickaxeItem.block, (int) (1)).func_77973_b())
				return true;
			if (stack.func_77973_b() == new ItemStack(Items.field_151039_o, (int) (1)).func_77973_b())
				return true;
			if (stack.func_77973_b() == new ItemStack(Items.field_151050_s, (int) (1)).func_77973_b())
				return true;
			if (stack.func_77973_b() == new ItemStack(Items.field_151035_b, (int) (1)).func_77973_b())
				return true;
			if (stack.func_77973_b() == new ItemStack(Items.field_151005_D, (int) (1)).func_77973_b())
				return true;
			if (stack.func_77973_b() == new ItemStack(Items.field_151046_w, (int) (1)).func_77973_b())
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
