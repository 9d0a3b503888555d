/*
 * Registers a PickaxeItem named ruby_pickaxe in the BrtbGearItemGroup tab, with an anonymous
 * IItemTier of fixed constants and the pickaxe arguments 1 and -1.3f.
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
public class RubyPickaxeItem extends BrtbModElements.ModElement {

	/**
	 * Injected by Forge once registered and null before that.
	 */
	@ObjectHolder("brtb:ruby_pickaxe")
	public static final Item block = null;

	public RubyPickaxeItem(BrtbModElements instance) {
		super(instance, 5118);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new PickaxeItem(new IItemTier() {
			public int func_200926_a() {return 1400;}
			public float func_200928_b() {return 9f;}
			public float func_200929_c() {return 3f;}
			public int func_200925_d() {return 3;}
			public int func_200927_e() {return 20;}
			// Reads RubyGemItem.block on each call, so the gem's holder must be filled before this
			// is called; the same gem also feeds the ruby armor material.
			public Ingredient func_200924_f() {return Ingredient.func_193369_a(
					new ItemStack(RubyGemItem.block, (int) (1)));}
		}, 1, -1.3f, new Item.Properties().func_200916_a(BrtbGearItemGroup.tab)) {}.setRegistryName("ruby_pickaxe"));
	}
}
