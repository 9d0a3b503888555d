// Part of the stand-in for Minecraft 1.15.2 and Forge 31 (no registry serves them).
package net.minecraft.item;

import javax.annotation.Nullable;

import com.google.common.collect.Multimap;

import net.minecraft.block.BlockState;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraftforge.common.ToolType;

// A tool harvests the blocks of its tool type up to its tier's level, and digs them at its tier's speed
public class ToolItem extends TieredItem {
	private final ToolType toolType;
	protected final float field_77865_bY;
	private final float attackSpeed;

	public ToolItem(float attackDamage, float attackSpeed, IItemTier tier, ToolType toolType, Properties properties) {
		super(tier, properties);
		this.toolType = toolType;
		this.field_77865_bY = attackDamage + tier.func_200929_c();
		this.attackSpeed = attackSpeed;
	}

	@Override
	public int getHarvestLevel(ItemStack stack, ToolType tool, @Nullable PlayerEntity player, @Nullable BlockState state) {
		return tool == toolType ? func_200891_d().func_200925_d() : -1;
	}

	@Override
	public float func_150893_a(ItemStack stack, BlockState state) {
		return state.func_177230_c().getHarvestTool(state) == toolType ? func_200891_d().func_200928_b() : 1f;
	}

	@Override
	public boolean func_77644_a(ItemStack stack, LivingEntity target, LivingEntity attacker) {
		return wear(stack, attacker, 2);
	}

	@Override
	public Multimap<String, AttributeModifier> func_111205_h(EquipmentSlotType slot) {
		return attackModifiers(slot, field_77865_bY, attackSpeed);
	}
}
