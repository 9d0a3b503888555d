/*
 * Builds the blocks creative tab in initElements and stores it in the static tab field for item
 * properties to read. On the client it shows one PolishedMalachiteBlock.block and has no search
 * bar.
 */
package tgc.brt.itemgroup;

import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import tgc.brt.BrtbModElements;
import tgc.brt.block.PolishedMalachiteBlock;

@BrtbModElements.ModElement.Tag
public class BrtbblocksItemGroup extends BrtbModElements.ModElement {
	/**
	 * Null until initElements has run.
	 */
	public static ItemGroup tab;

	public BrtbblocksItemGroup(BrtbModElements instance) {
		super(instance, 1199);
	}

	@Override
	public void initElements() {
		tab = new ItemGroup("tabbrtbblocks") {
			@OnlyIn(Dist.CLIENT)
			@Override
			public ItemStack func_78016_d() {
				return new ItemStack(PolishedMalachiteBlock.block, (int) (1));
			}

			@OnlyIn(Dist.CLIENT)
			@Override
			public boolean hasSearchBar() {
				return false;
			}
		};
	}
}
