/*
 * Registers a SwordItem named enderite_sword in the BrtbGearItemGroup tab, whose tier returns
 * fixed constants and whose ingredient comes from EnderiteShardItem, with the sword arguments 3
 * and -0.8f.
 */
package tgc.brt.item;

import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SwordItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.registries.ObjectHolder;

import tgc.brt.BrtbModElements;
import tgc.brt.itemgroup.BrtbGearItemGroup;

@BrtbModElements.ModElement.Tag
public class EnderiteSwordItem extends BrtbModElements.ModElement {

	/**
	 * Injected by Forge after registration and null until then.
	 */
	@ObjectHolder("brtb:enderite_sword")
	public static final Item block = null;

	public EnderiteSwordItem(BrtbModElements instance) {
		super(instance, 5126);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new SwordItem(new IItemTier() {
			public int func_200926_a() {return 2500;}
			public float func_200928_b() {return 12f;}
			public float func_200929_c() {return 5f;}
			public int func_200925_d() {return 4;}
			public int func_200927_e() {return 25;}
			// EnderiteShardItem.block is read only when this method runs, not when the sword is
			// built, so the shard's holder must be injected by then; a fresh Ingredient is made
			// per call.
			public Ingredient func_200924_f() {return Ingredient.func_193369_a(
					new ItemStack(EnderiteShardItem.block, (int) (1)));}
		}, 3, -0.8f, new Item.Properties().func_200916_a(BrtbGearItemGroup.tab)) {}.setRegistryName("enderite_sword"));
	}
}
