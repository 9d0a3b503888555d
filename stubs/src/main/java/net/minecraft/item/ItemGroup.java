// Part of the stand-in for Minecraft 1.15.2 and Forge 31 (no registry serves them).
package net.minecraft.item;

import java.util.ArrayList;
import java.util.List;

public abstract class ItemGroup {
	public static final List<ItemGroup> GROUPS = new ArrayList<>();
	/**
	 * Only the food group exists in this stub, while Minecraft also defines its other creative
	 * tabs.
	 */
	public static final ItemGroup field_78039_h = new ItemGroup("food") {
		@Override
		public ItemStack func_78016_d() {
			return new ItemStack(Items.field_151034_e);
		}
	};
	private final String label;
	private ItemStack icon = ItemStack.field_190927_a;

	public ItemGroup(String label) {
		this.label = label;
		GROUPS.add(this);
	}

	public ItemStack func_151244_d() {
		if (icon.func_190926_b())
			icon = func_78016_d();
		return icon;
	}

	public abstract ItemStack func_78016_d();

	public boolean hasSearchBar() {
		return false;
	}
}
