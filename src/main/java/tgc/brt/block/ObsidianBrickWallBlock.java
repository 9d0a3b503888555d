/*
 * Defines a block built on WallBlock whose four side flags, centre-post flag and fluid flag are
 * computed here. On placement it reads all four horizontal neighbours. On a neighbour update it
 * retests only the side that changed and copies the others from the current state. Both paths
 * share one connection test and one centre-post rule, so any change to either rule must be made in
 * both, or a wall would change shape on its first update. The element registers the block and its
 * item in the VanillaVariant group, and the item supplier needs the @ObjectHolder field already
 * set.
 */
package tgc.brt.block;

import java.util.Collections;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.FenceGateBlock;
import net.minecraft.block.SoundType;
import net.minecraft.block.WallBlock;
import net.minecraft.block.material.Material;
import net.minecraft.fluid.Fluids;
import net.minecraft.fluid.IFluidState;
import net.minecraft.item.BlockItem;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.IWorldReader;
import net.minecraft.world.storage.loot.LootContext;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.registries.ObjectHolder;

import tgc.brt.BrtbModElements;
import tgc.brt.itemgroup.VanillaVariantItemGroup;

@BrtbModElements.ModElement.Tag
public class ObsidianBrickWallBlock extends BrtbModElements.ModElement {
	@ObjectHolder("brtb:obsidian_brick_wall")
	public static final Block block = null;

	public ObsidianBrickWallBlock(BrtbModElements instance) {
		super(instance, 1049);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(VanillaVariantItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}

	public static class CustomBlock extends WallBlock {
		public CustomBlock() {
			super(Block.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185851_d).func_200948_a(50f, 1200f)

					.func_200951_a(0).harvestLevel(3).harvestTool(ToolType.PICKAXE));
			setRegistryName("obsidian_brick_wall");
		}

		/**
		 * A side connects when the neighbour is any WallBlock, or a FenceGateBlock that
		 * FenceGateBlock.func_220253_a accepts for this face. It also connects when checkattach is
		 * true and func_220073_a rejects the neighbour's block. Callers pass checkattach as the
		 * result of the neighbour's own func_224755_d test for the side facing this wall.
		 */
		private boolean func_220113_a(BlockState state, boolean checkattach, Direction face) {
			boolean connects = ((state.func_177230_c() instanceof WallBlock) || (state.func_177230_c() instanceof FenceGateBlock
					&& FenceGateBlock.func_220253_a(state, face)));
			return (!func_220073_a(state.func_177230_c()) && checkattach) || connects;
		}

		/**
		 * Each neighbour is tested with the direction pointing back at this block, so the north
		 * neighbour is asked about its SOUTH side and the east one about WEST. The fluid flag is
		 * set only when the fluid at this position is Fluids.field_204546_a.
		 */
		@Override
		public BlockState func_196258_a(BlockItemUseContext context) {
			IWorldReader worldReader = context.func_195991_k();
			BlockPos pos = context.func_195995_a();
			IFluidState fluidState = context.func_195991_k().func_204610_c(context.func_195995_a());
			BlockPos northPos = pos.func_177978_c();
			BlockPos eastPos = pos.func_177974_f();
			BlockPos southPos = pos.func_177968_d();
			BlockPos westPos = pos.func_177976_e();
			BlockState northState = worldReader.func_180495_p(northPos);
			BlockState eastState = worldReader.func_180495_p(eastPos);
			BlockState southState = worldReader.func_180495_p(southPos);
			BlockState westState = worldReader.func_180495_p(westPos);
			boolean north = func_220113_a(northState, northState.func_224755_d(worldReader, northPos, Direction.SOUTH), Direction.SOUTH);
			boolean east = func_220113_a(eastState, eastState.func_224755_d(worldReader, eastPos, Direction.WEST), Direction.WEST);
			boolean south = func_220113_a(southState, southState.func_224755_d(worldReader, southPos, Direction.NORTH), Direction.NORTH);
			boolean west = func_220113_a(westState, westState.func_224755_d(worldReader, westPos, Direction.EAST), Direction.EAST);
			// the center post is left out only on straight north-south or east-west runs
			boolean up = !(north && !east && south && !west) && !(!north && east && !south && west);
			// Even on a straight run, the post comes back when func_175623_d reports false for the
			// position above. Example: north and south true with east and west false gives up
			// false, so the post shows only if that check fails. North, east and south true gives
			// up true.
			return func_176223_P().func_206870_a(field_176256_a, up || !worldReader.func_175623_d(pos.func_177984_a())).func_206870_a(field_196409_a, north)
					.func_206870_a(field_196411_b, east).func_206870_a(field_196413_c, south).func_206870_a(field_196414_y, west)
					.func_206870_a(field_204514_u, Boolean.valueOf(fluidState.func_206886_c() == Fluids.field_204546_a));
		}

		/**
		 * Runs when the neighbour on one side changes. While the fluid flag is set, it first
		 * passes this position, the fluid and that fluid's func_205569_a value to the world's
		 * func_205219_F_ list. The fluid flag itself is carried over from stateIn and not
		 * recomputed.
		 */
		@Override
		public BlockState func_196271_a(BlockState stateIn, Direction facing, BlockState facingState, IWorld worldIn, BlockPos currentPos, BlockPos facingPos) {
			if (stateIn.func_177229_b(field_204514_u)) {
				worldIn.func_205219_F_().func_205360_a(currentPos, Fluids.field_204546_a, Fluids.field_204546_a.func_205569_a(worldIn));
			}
			// Changes below are handed to WallBlock unchanged, since no side flag depends on the
			// block underneath.
			if (facing == Direction.DOWN) {
				return super.func_196271_a(stateIn, facing, facingState, worldIn, currentPos, facingPos);
			}
			// Only the side named by facing is retested, using the opposite direction so the
			// neighbour is asked about the side touching this wall; the other three flags come
			// from stateIn. When facing is UP no side is retested, and only the post is
			// recomputed.
			Direction opposite = facing.func_176734_d();
			boolean north = facing == Direction.NORTH ? func_220113_a(facingState, facingState.func_224755_d(worldIn, facingPos, opposite), opposite)
					: stateIn.func_177229_b(field_196409_a);
			boolean east = facing == Direction.EAST ? func_220113_a(facingState, facingState.func_224755_d(worldIn, facingPos, opposite), opposite)
					: stateIn.func_177229_b(field_196411_b);
			boolean south = facing == Direction.SOUTH ? func_220113_a(facingState, facingState.func_224755_d(worldIn, facingPos, opposite), opposite)
					: stateIn.func_177229_b(field_196413_c);
			boolean west = facing == Direction.WEST ? func_220113_a(facingState, facingState.func_224755_d(worldIn, facingPos, opposite), opposite)
					: stateIn.func_177229_b(field_196414_y);
			// Uses the same post rule as placement, so an update from an unrelated side yields the
			// same post that placing the wall would.
			boolean up = !(north && !east && south && !west) && !(!north && east && !south && west);
			return stateIn.func_206870_a(field_176256_a, up || !worldIn.func_175623_d(currentPos.func_177984_a())).func_206870_a(field_196409_a, north)
					.func_206870_a(field_196411_b, east).func_206870_a(field_196413_c, south).func_206870_a(field_196414_y, west);
		}

		/**
		 * Returns the parent's drops, or one wall item when that list is empty.
		 */
		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty()) {
				return dropsOriginal;
			}

			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}
