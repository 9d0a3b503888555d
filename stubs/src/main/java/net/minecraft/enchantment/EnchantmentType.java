// Part of the stand-in for Minecraft 1.15.2 and Forge 31 (no registry serves them).
package net.minecraft.enchantment;

import net.minecraft.item.Item;
import net.minecraft.item.SwordItem;
import net.minecraft.item.ToolItem;

// The kinds of items enchantments go on
public enum EnchantmentType {
	/**
	 * Minecraft has more kinds; only four here.
	 */
	ALL {
		@Override
		public boolean func_77557_a(Item item) {
			return true;
		}
	},
	BREAKABLE {
		@Override
		public boolean func_77557_a(Item item) {
			return item.func_77645_m();
		}
	},
	WEAPON {
		@Override
		public boolean func_77557_a(Item item) {
			return item instanceof SwordItem;
		}
	},
	DIGGER {
		@Override
		public boolean func_77557_a(Item item) {
			return item instanceof ToolItem;
		}
	};

	public abstract boolean func_77557_a(Item item);
}
