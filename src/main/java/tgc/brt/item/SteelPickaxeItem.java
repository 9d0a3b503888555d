/*
 * Registers a PickaxeItem named steel_pickaxe in the BrtbGearItemGroup tab, with an anonymous
 * IItemTier whose methods return fixed constants and with the pickaxe arguments 1 and -1.3f.
 */
package tgc.brt.item;

import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.PickaxeItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.registries.ObjectHolder;

import tgc.brt.BrtbModElements;
import tgc.brt.itemgroup.BrtbGearItemGroup;

@BrtbModElements.ModElement.Tag
public class SteelPickaxeItem extends BrtbModElements.ModElement {

	/**
	 * Injected by Forge once brtb:steel_pickaxe is registered and null before that.
	 */
	@ObjectHolder("brtb:steel_pickaxe")
	public static final Item block = null;

	public SteelPickaxeItem(BrtbModElements instance) {
		super(instance, 5114);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new PickaxeItem(new IItemTier() {
			public int func_200926_a() {return 600;}
			public float func_200928_b() {return 7f;}
			public float func_200929_c() {return 2.5f;}
			public int func_200925_d() {return 2;}
			public int func_200927_e() {return 12;}
			// SteelRodItem.block is read on each call rather than at construction, so the rod's
			// holder must be injected first; a new Ingredient is built every time.
			public Ingredient func_200924_f() {return Ingredient.func_193369_a(
					new ItemStack(SteelRodItem.block, (int) (1)));}
		}, 1, -1.3f, new Item.Properties().func_200916_a(BrtbGearItemGroup.tab)) {}.setRegistryName("steel_pickaxe"));
	}
}
