/*
 * Registers dried_brineweed as a plain Item in the mod's decorations tab. Its properties get 64
 * via func_200917_a and a Food built with 5, 1f and func_221453_d.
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
public class DriedBrineweedItem extends BrtbModElements.ModElement {
	/**
	 * Injected by Forge from brtb:dried_brineweed; null until registration has run.
	 */
	@ObjectHolder("brtb:dried_brineweed")
	public static final Item block = null;
	public DriedBrineweedItem(BrtbModElements instance) {
		super(instance, 817);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new DriedBrineweedItem.FoodItemCustom());
	}
	
	public static class FoodItemCustom extends Item {
		public FoodItemCustom() {
			super(new Item.Properties()
					.func_200916_a(BRTBDecorationsItemGroup.tab)
					.func_200917_a(64)
					.func_221540_a(new Food.Builder().func_221456_a(5).func_221454_a(1f)
							.func_221453_d())
					
			);
			setRegistryName("dried_brineweed");
		}

		/**
		 * Returns EAT for every stack, so using the item plays the eating action.
		 */
		public UseAction func_77661_b(ItemStack par1ItemStack) {
			return UseAction.EAT;
		}
	}
}
