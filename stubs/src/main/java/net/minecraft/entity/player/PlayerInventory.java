// Part of the stand-in for Minecraft 1.15.2 and Forge 31 (no registry serves them).
package net.minecraft.entity.player;

import java.util.Arrays;
import java.util.List;
import java.util.function.Predicate;

import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

public class PlayerInventory {
	public final NonNullList<ItemStack> field_70462_a = NonNullList.func_191197_a(36, ItemStack.field_190927_a);
	public final NonNullList<ItemStack> field_70460_b = NonNullList.func_191197_a(4, ItemStack.field_190927_a);
	public final NonNullList<ItemStack> field_184439_c = NonNullList.func_191197_a(1, ItemStack.field_190927_a);
	public int field_70461_c;
	public final PlayerEntity field_70458_d;

	public PlayerInventory(PlayerEntity player) {
		this.field_70458_d = player;
	}

	private List<NonNullList<ItemStack>> all() {
		return Arrays.asList(field_70462_a, field_70460_b, field_184439_c);
	}

	public ItemStack func_70448_g() {
		return field_70462_a.get(field_70461_c);
	}

	// Puts the stack into the first empty main slot
	public boolean func_70441_a(ItemStack stack) {
		for (int i = 0; i < field_70462_a.size(); i++)
			if (field_70462_a.get(i).func_190926_b()) {
				field_70462_a.set(i, stack);
				return true;
			}
		return false;
	}

	// Whether any slot holds a stack of the same item
	public boolean func_70431_c(ItemStack stack) {
		for (List<ItemStack> list : all())
			for (ItemStack held : list)
				if (!held.func_190926_b() && held.func_77973_b() == stack.func_77973_b())
					return true;
		return false;
	}

	// Removes up to count matching items (all of them when count is negative); returns how many
	public int func_195408_a(Predicate<ItemStack> matcher, int count) {
		int removed = 0;
		for (List<ItemStack> list : all())
			for (ItemStack held : list) {
				if (held.func_190926_b() || !matcher.test(held) || count >= 0 && removed >= count)
					continue;
				int taken = count < 0 ? held.func_190916_E() : Math.min(count - removed, held.func_190916_E());
				held.func_190918_g(taken);
				removed += taken;
			}
		return removed;
	}

	public void func_184437_d(ItemStack stack) {
		for (List<ItemStack> list : all())
			for (int i = 0; i < list.size(); i++)
				if (list.get(i) == stack)
					list.set(i, ItemStack.field_190927_a);
	}
}
