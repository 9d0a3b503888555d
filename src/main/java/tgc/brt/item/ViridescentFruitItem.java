/*
 * Registers a food item that sits in the decorations creative tab. initElements queues a supplier
 * for FoodItemCustom, and the block holder is filled from "brtb:viridescent_fruit" once the item
 * is registered.
 */
package tgc.brt.item;

import net.minecraft.item.Food;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.UseAction;
import net.minecraftforge.registries.ObjectHolder;

import tgc.brt.BrtbModElements;
import tgc.brt.itemgroup.BRTBDecorationsItemGroup;

@BrtbModElements.ModElement.Tag
public class ViridescentFruitItem extends BrtbModElements.ModElement {
	@ObjectHolder("brtb:viridescent_fruit")
	public static final Item block = null;

	public ViridescentFruitItem(BrtbModElements instance) {
		super(instance, 818);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new FoodItemCustom());
	}

	public static class FoodItemCustom extends Item {
		public FoodItemCustom() {
			// Reads BRTBDecorationsItemGroup.tab while building, so that tab must exist before
			// this supplier runs; the Food.Builder is given 6 and 1f.
			super(new Item.Properties().func_200916_a(BRTBDecorationsItemGroup.tab).func_200917_a(64)
					.func_221540_a(new Food.Builder().func_221456_a(6).func_221454_a(1f).func_221453_d()));
			setRegistryName("viridescent_fruit");
		}

		@Override
		public UseAction func_77661_b(ItemStack stack) {
			return UseAction.EAT;
		}
	}
}
