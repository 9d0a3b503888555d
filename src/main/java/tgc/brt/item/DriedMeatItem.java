/*
 * Registers dried_meat as an edible item in the vanilla ItemGroup field_78039_h rather than a mod
 * tab. Its Food is built from 5 and 0.6F and, unlike dried brineweed, also calls func_221451_a.
 */
package tgc.brt.item;

import net.minecraft.item.Food;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.UseAction;
import net.minecraftforge.registries.ObjectHolder;

import tgc.brt.BrtbModElements;

@BrtbModElements.ModElement.Tag
public class DriedMeatItem extends BrtbModElements.ModElement {
	/**
	 * Forge injects the item registered as brtb:dried_meat; the field is null before then.
	 */
	@ObjectHolder("brtb:dried_meat")
	public static final Item block = null;
	public DriedMeatItem(BrtbModElements instance) {
		super(instance, 1197);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new DriedMeatItem.FoodItemCustom());
	}
	
	public static class FoodItemCustom extends Item {
		public FoodItemCustom() {
			super(new Item.Properties().func_200916_a(ItemGroup.field_78039_h).func_200917_a(64).func_221540_a(
					(new Food.Builder()).func_221456_a(5).func_221454_a(0.6F).func_221451_a().func_221453_d()));
			setRegistryName("dried_meat");
		}

		/**
		 * EAT is returned regardless of the stack passed in.
		 */
		public UseAction func_77661_b(ItemStack par1ItemStack) {
			return UseAction.EAT;
		}
	}
}
