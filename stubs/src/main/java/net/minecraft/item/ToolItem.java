// Part of the stand-in for Minecraft 1.15.2 and Forge 31 (no registry serves them).
package net.minecraft.item;

import javax.annotation.Nullable;

import net.minecraft.block.BlockState;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraftforge.common.ToolType;

// A tool harvests the blocks of its tool type up to its tier's level
public class ToolItem extends TieredItem {
	private final ToolType toolType;
	protected final float field_77865_bY;

	public ToolItem(float attackDamage, float attackSpeed, IItemTier tier, ToolType toolType, Properties properties) {
		super(tier, properties);
		this.toolType = toolType;
		this.field_77865_bY = attackDamage + tier.func_200929_c();
	}

	@Override
	public int getHarvestLevel(ItemStack stack, ToolType tool, @Nullable PlayerEntity player, @Nullable BlockState state) {
		return tool == toolType ? func_200891_d().func_200925_d() : -1;
	}
}
