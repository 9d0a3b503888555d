/*
 * Registers a single item, azuri_stick, in the BrtbItemsItemGroup tab; its class overrides three
 * methods to return the constants 0, 0 and 1.
 */
package tgc.brt.item;

import net.minecraft.block.BlockState;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.registries.ObjectHolder;

import tgc.brt.BrtbModElements;
import tgc.brt.itemgroup.BrtbItemsItemGroup;

@BrtbModElements.ModElement.Tag
public class AzuriStickItem extends BrtbModElements.ModElement {
	/**
	 * Holds the registered Item, despite the field name; Forge injects it after registration, so
	 * it is null before then.
	 */
	@ObjectHolder("brtb:azuri_stick")
	public static final Item block = null;
	public AzuriStickItem(BrtbModElements instance) {
		super(instance, 5036);
	}
	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}
	public static class ItemCustom extends Item {
		public ItemCustom() {
			super(new Item.Properties().func_200916_a(BrtbItemsItemGroup.tab).func_200917_a(64));
			setRegistryName("azuri_stick");
		}
		@Override
		public int func_77619_b() {
			return 0;
		}
		@Override
		public int func_77626_a(ItemStack itemstack) {
			return 0;
		}
		@Override
		public float func_150893_a(ItemStack par1ItemStack, BlockState par2Block) {
			return 1;
		}
	}
}
