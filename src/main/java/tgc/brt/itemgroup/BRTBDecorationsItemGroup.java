/*
 * Builds the decorations creative tab in initElements and publishes it through the static tab
 * field, which item properties such as ViridescentFruitItem's read. On the client it shows one
 * MauveRootsBlock.block and has no search bar.
 */
package tgc.brt.itemgroup;

import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import tgc.brt.BrtbModElements;
import tgc.brt.block.MauveRootsBlock;

@BrtbModElements.ModElement.Tag
public class BRTBDecorationsItemGroup extends BrtbModElements.ModElement {
	/**
	 * Null until initElements has run.
	 */
	public static ItemGroup tab;

	public BRTBDecorationsItemGroup(BrtbModElements instance) {
		super(instance, 3446);
	}

	@Override
	public void initElements() {
		tab = new ItemGroup("tabbrtb_decorations") {
			@OnlyIn(Dist.CLIENT)
			@Override
			public ItemStack func_78016_d() {
				return new ItemStack(MauveRootsBlock.block, (int) (1));
			}

			@OnlyIn(Dist.CLIENT)
			@Override
			public boolean hasSearchBar() {
				return false;
			}
		};
	}
}
