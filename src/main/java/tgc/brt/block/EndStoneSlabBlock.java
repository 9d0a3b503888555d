/*
 * Registers a slab block and its item in the vanilla-variant tab. The item supplier wraps the
 * static block field, which Forge fills only after registration, so it must run after the block
 * supplier. Drops come from the parent, or from a fallback whose count depends on the slab type.
 */
package tgc.brt.block;

import java.util.Collections;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SlabBlock;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.state.properties.SlabType;
import net.minecraft.world.storage.loot.LootContext;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.registries.ObjectHolder;

import tgc.brt.BrtbModElements;
import tgc.brt.itemgroup.VanillaVariantItemGroup;

@BrtbModElements.ModElement.Tag
public class EndStoneSlabBlock extends BrtbModElements.ModElement {
	/**
	 * Null until Forge injects the block registered under this name.
	 */
	@ObjectHolder("brtb:end_stone_slab")
	public static final Block block = null;
	public EndStoneSlabBlock(BrtbModElements instance) {
		super(instance, 999);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// Reading block here requires the block supplier to have been registered first.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(VanillaVariantItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends SlabBlock {
		public CustomBlock() {
			// Uses the numbers 3 and 9, with the same fixed material, sound and pickaxe tool as
			// the stairs variant.
			super(Block.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185851_d).func_200948_a(3f, 9f).func_200951_a(0).harvestLevel(0).harvestTool(ToolType.PICKAXE));
			setRegistryName("end_stone_slab");
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			// When the parent gives no drops, reads the slab type from the state. DOUBLE yields 2
			// items, since it holds two slabs; TOP or BOTTOM yields 1.
			return Collections.singletonList(new ItemStack(this, (int) (state.func_177229_b(field_196505_a) == SlabType.DOUBLE ? 2 : 1)));
		}
	}

}
