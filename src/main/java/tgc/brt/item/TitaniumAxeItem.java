/*
 * Registers an axe whose anonymous IItemTier returns fixed constants and accepts either a titanium
 * ingot or titanium scraps as its repair ingredient. The supplier added to elements.items builds
 * an AxeItem with no extra behaviour, and ObjectHolder injection fills the static block field from
 * "brtb:titanium_axe".
 */
package tgc.brt.item;

import net.minecraft.item.AxeItem;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.registries.ObjectHolder;

import tgc.brt.BrtbModElements;
import tgc.brt.itemgroup.BrtbGearItemGroup;

@BrtbModElements.ModElement.Tag
public class TitaniumAxeItem extends BrtbModElements.ModElement {

	/**
	 * Null until Forge injects the item registered as "brtb:titanium_axe".
	 */
	@ObjectHolder("brtb:titanium_axe")
	public static final Item block = null;

	public TitaniumAxeItem(BrtbModElements instance) {
		super(instance, 1141);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new AxeItem(new IItemTier() {
            public int func_200926_a() {return 524;}
            public float func_200928_b() {return 13f;}
            public float func_200929_c() {return 9f;}
            public int func_200925_d() {return 4;}
            public int func_200927_e() {return 32;}
            // Ingredient.func_193369_a gets two stacks, so the ingredient matches either item;
            // both static fields are read only when this method runs.
            public Ingredient func_200924_f() {return Ingredient.func_193369_a(new ItemStack(TitaniumIngotItem.block, (int) (1)), new ItemStack(TitaniumScrapsItem.block,(int) (1)));}
        }, 1f, -1.5f, new Item.Properties().func_200916_a(BrtbGearItemGroup.tab)) {}.setRegistryName("titanium_axe"));
	}
}
