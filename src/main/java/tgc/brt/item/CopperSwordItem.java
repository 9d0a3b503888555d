/*
 * Registers a SwordItem named copper_sword in the BrtbGearItemGroup tab, configured by an
 * anonymous IItemTier whose six methods return fixed constants and by the SwordItem arguments 3
 * and -0.8f.
 */
package tgc.brt.item;

import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.SwordItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.registries.ObjectHolder;

import tgc.brt.BrtbModElements;
import tgc.brt.itemgroup.BrtbGearItemGroup;

@BrtbModElements.ModElement.Tag
public class CopperSwordItem extends BrtbModElements.ModElement {

	/**
	 * Injected by Forge after registration and null until then.
	 */
	@ObjectHolder("brtb:copper_sword")
	public static final Item block = null;

	public CopperSwordItem(BrtbModElements instance) {
		super(instance, 5113);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new SwordItem(new IItemTier() {
			public int func_200926_a() {return 190;}
			public float func_200928_b() {return 5f;}
			public float func_200929_c() {return 1.5f;}
			public int func_200925_d() {return 1;}
			public int func_200927_e() {return 14;}
			// The ingredient is built from an empty argument list, so no item stack is supplied to
			// it.
			public Ingredient func_200924_f() {return Ingredient.func_193369_a();}
		}, 3, -0.8f, new Item.Properties().func_200916_a(BrtbGearItemGroup.tab)) {}.setRegistryName("copper_sword"));
	}
}
