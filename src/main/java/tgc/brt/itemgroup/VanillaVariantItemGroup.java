/*
 * Builds the vanilla variant creative tab in initElements and stores it in the static tab field
 * for item properties to read. On the client it shows one GraniteBricksBlock.block and has no
 * search bar.
 */
package tgc.brt.itemgroup;

import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import tgc.brt.BrtbModElements;
import tgc.brt.block.GraniteBricksBlock;

@BrtbModElements.ModElement.Tag
public class VanillaVariantItemGroup extends BrtbModElements.ModElement {
	/**
	 * Null until initElements has run.
	 */
	public static ItemGroup tab;

	public VanillaVariantItemGroup(BrtbModElements instance) {
		super(instance, 1550);
	}

	@Override
	public void initElements() {
		tab = new ItemGroup("tabvanilla_variant") {
			@OnlyIn(Dist.CLIENT)
			@Override
			public ItemStack func_78016_d() {
				return new ItemStack(GraniteBricksBlock.block, (int) (1));
			}

			@OnlyIn(Dist.CLIENT)
			@Override
			public boolean hasSearchBar() {
				return false;
			}
		};
	}
}
