/*
 * Registers a food item whose nested FoodItemCustom sets its group, stack size and Food values in
 * the constructor and reports UseAction.EAT for any stack.
 */
package tgc.brt.item;

import net.minecraft.item.Food;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.UseAction;
import net.minecraftforge.registries.ObjectHolder;

import tgc.brt.BrtbModElements;
import tgc.brt.itemgroup.BrtbItemsItemGroup;

@BrtbModElements.ModElement.Tag
public class AzuriFruitItem extends BrtbModElements.ModElement {
	@ObjectHolder("brtb:azuri_fruit")
	public static final Item block = null;
	public AzuriFruitItem(BrtbModElements instance) {
		super(instance, 1119);
	}

	@Override
	public void initElements() {
		// A new FoodItemCustom is created only when the queued supplier is invoked.
		elements.items.add(() -> new FoodItemCustom());
	}

	public static class FoodItemCustom extends Item {
		public FoodItemCustom() {
			super(new Item.Properties().func_200916_a(BrtbItemsItemGroup.tab).func_200917_a(64).func_221540_a((new Food.Builder()).func_221456_a(4).func_221454_a(0.3f).func_221453_d()));
			// Must equal the path in the ObjectHolder above for Forge to fill that static field.
			setRegistryName("azuri_fruit");
		}

		@Override
		public UseAction func_77661_b(ItemStack par1ItemStack) {
			return UseAction.EAT;
		}
	}
}
