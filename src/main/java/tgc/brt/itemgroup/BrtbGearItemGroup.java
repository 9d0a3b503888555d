/*
 * Builds the gear creative tab in initElements and publishes it through the static tab field,
 * which UltramarineStaffItem's properties read. On the client it shows one BrtbGearIconItem.block
 * and has no search bar.
 */
package tgc.brt.itemgroup;

import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import tgc.brt.BrtbModElements;
import tgc.brt.item.BrtbGearIconItem;

@BrtbModElements.ModElement.Tag
public class BrtbGearItemGroup extends BrtbModElements.ModElement {
	/**
	 * Null until initElements has run.
	 */
	public static ItemGroup tab;

	public BrtbGearItemGroup(BrtbModElements instance) {
		super(instance, 3044);
	}

	@Override
	public void initElements() {
		tab = new ItemGroup("tabbrtb_gear") {
			@OnlyIn(Dist.CLIENT)
			@Override
			public ItemStack func_78016_d() {
				return new ItemStack(BrtbGearIconItem.block, (int) (1));
			}

			@OnlyIn(Dist.CLIENT)
			@Override
			public boolean hasSearchBar() {
				return false;
			}
		};
	}
}
