/*
 * Registers a FlowerBlock-based block under brtb:viridescent_sapling, with a matching BlockItem in
 * the BrtbblocksItemGroup tab. The BlockItem supplier reads the holder field lazily, so it depends
 * on the block being registered and injected first. The block's drop override never yields an
 * empty list.
 */
package tgc.brt.block;

import java.util.Collections;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.FlowerBlock;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Effects;
import net.minecraft.world.storage.loot.LootContext;
import net.minecraftforge.registries.ObjectHolder;

import tgc.brt.BrtbModElements;
import tgc.brt.itemgroup.BrtbblocksItemGroup;

@BrtbModElements.ModElement.Tag
public class ViridescentSaplingBlock extends BrtbModElements.ModElement {
	/**
	 * Injected by Forge after registration and null until then, so it is only read inside the item
	 * supplier.
	 */
	@ObjectHolder("brtb:viridescent_sapling")
	public static final Block block = null;
	public ViridescentSaplingBlock(BrtbModElements instance) {
		super(instance, 5034);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new BlockCustomFlower());
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(BrtbblocksItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}
	public static class BlockCustomFlower extends FlowerBlock {
		public BlockCustomFlower() {
			super(Effects.field_76443_y, 0, Block.Properties.func_200945_a(Material.field_151585_k).func_200942_a().func_200947_a(SoundType.field_185850_c).func_200948_a(0f, 0f).func_200951_a(0));
			setRegistryName("viridescent_sapling");
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// When the superclass yields nothing, one stack of this same block is dropped instead,
			// so breaking it returns at least one item; a non-empty superclass list passes through
			// as is.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}
