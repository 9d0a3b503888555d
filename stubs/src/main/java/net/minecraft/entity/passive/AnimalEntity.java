// Part of the stand-in for Minecraft 1.15.2 and Forge 31 (no registry serves them).
package net.minecraft.entity.passive;

import net.minecraft.entity.AgeableEntity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.util.Hand;
import net.minecraft.world.World;

public abstract class AnimalEntity extends AgeableEntity {
	private int inLove;

	protected AnimalEntity(EntityType<? extends AnimalEntity> type, World world) {
		super(type, world);
	}

	public boolean func_70877_b(ItemStack stack) {
		return stack.func_77973_b() == Items.field_151015_O;
	}

	// Fed its breeding item, a grown animal not yet in love falls in love; the item is used unless the player is in creative
	@Override
	protected boolean func_184645_a(PlayerEntity player, Hand hand) {
		ItemStack stack = player.func_184586_b(hand);
		if (func_70877_b(stack) && field_175504_a == 0 && inLove <= 0) {
			if (!player.func_184812_l_())
				stack.func_190918_g(1);
			func_146082_f(player);
			return true;
		}
		return super.func_184645_a(player, hand);
	}

	public void func_146082_f(PlayerEntity player) {
		inLove = 600;
	}

	public boolean func_70880_s() {
		return inLove > 0;
	}
}
