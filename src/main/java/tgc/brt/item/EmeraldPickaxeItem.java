/*
 * Registers a PickaxeItem named emerald_pickaxe in the BrtbGearItemGroup tab, with an anonymous
 * IItemTier of fixed constants and the pickaxe arguments 1 and -1.3f.
 */
package tgc.brt.item;

import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.item.PickaxeItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.registries.ObjectHolder;

import tgc.brt.BrtbModElements;
import tgc.brt.itemgroup.BrtbGearItemGroup;

@BrtbModElements.ModElement.Tag
public class EmeraldPickaxeItem extends BrtbModElements.ModElement {

	/**
	 * Injected by Forge once brtb:emerald_pickaxe is registered and null before that.
	 */
	@ObjectHolder("brtb:emerald_pickaxe")
	public static final Item block = null;

	public EmeraldPickaxeItem(BrtbModElements instance) {
		super(instance, 5116);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new PickaxeItem(new IItemTier() {
			public int func_200926_a() {return 1200;}
			public float func_200928_b() {return 8f;}
			public float func_200929_c() {return 3f;}
			public int func_200925_d() {return 3;}
			public int func_200927_e() {return 18;}
			// A new Ingredient built from one stack of Items.field_151166_bC is created on every
			// call rather than cached.
			public Ingredient func_200924_f() {return Ingredient.func_193369_a(
					new ItemStack(Items.field_151166_bC, (int) (1)));}
		}, 1, -1.3f, new Item.Properties().func_200916_a(BrtbGearItemGroup.tab)) {}.setRegistryName("emerald_pickaxe"));
	}
}
