/*
 * Registers a stone wall block and its item, and decides the wall's side connections and
 * field_176256_a in two places: on placement in func_196258_a and on a neighbour change in
 * func_196271_a. Both feed each side's neighbour through func_220113_a and apply the same
 * straight-line rule. Placement reads all four neighbours and the fluid at the spot. The update
 * reworks only the side named by facing and keeps the other sides from the existing state. The
 * item supplier reads the @ObjectHolder field block, so it must run after the block is registered.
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
import tgc.brt.itemgroup.BrtbblocksItemGroup;

@BrtbModElements.ModElement.Tag
public class SoulStoneBrickWallBlock extends BrtbModElements.ModElement {
	/**
	 * Null until Forge injects the block registered as brtb:soul_stone_brick_wall.
	 */
	@ObjectHolder("brtb:soul_stone_brick_wall")
	public static final Block block = null;

	public SoulStoneBrickWallBlock(BrtbModElements instance) {
		super(instance, 422);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(BrtbblocksItemGroup.tab))
				.setRegistryName(block.getRegistryName()));
	}

	public static class CustomBlock extends WallBlock {
		public CustomBlock() {
			super(Block.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185851_d).func_200948_a(3f, 6f)
					.func_200951_a(0).harvestLevel(0).harvestTool(ToolType.PICKAXE));
			setRegistryName("soul_stone_brick_wall");
		}

		/**
		 * Returns true when the neighbour is a WallBlock, or a FenceGateBlock that passes
		 * FenceGateBlock.func_220253_a for attachDirection, or when attachState is true and
		 * func_220073_a rejects the neighbour's block. Because && binds tighter than ||, the
		 * func_220253_a test applies only to gates.
		 */
		private boolean func_220113_a(BlockState blockState, boolean attachState, Direction attachDirection) {
			boolean flag = blockState.func_177230_c() instanceof WallBlock
					|| blockState.func_177230_c() instanceof FenceGateBlock
							&& FenceGateBlock.func_220253_a(blockState, attachDirection);
			return !func_220073_a(blockState.func_177230_c()) && attachState || flag;
		}

		/**
		 * Builds the placed state from scratch, so no value from a previous state carries over.
		 */
		public BlockState func_196258_a(BlockItemUseContext context) {
			IWorldReader iworldreader = context.func_195991_k();
			BlockPos blockPos = context.func_195995_a();
			// The fluid at the placement position matters only for field_204514_u at the end. That
			// property is true just when this fluid's func_206886_c() is Fluids.field_204546_a.
			IFluidState fluidState = context.func_195991_k().func_204610_c(context.func_195995_a());
			BlockPos blockPos1 = blockPos.func_177978_c();
			BlockPos blockPos2 = blockPos.func_177974_f();
			BlockPos blockPos3 = blockPos.func_177968_d();
			BlockPos blockPos4 = blockPos.func_177976_e();
			BlockState blockState = iworldreader.func_180495_p(blockPos1);
			BlockState blockState1 = iworldreader.func_180495_p(blockPos2);
			BlockState blockState2 = iworldreader.func_180495_p(blockPos3);
			BlockState blockState3 = iworldreader.func_180495_p(blockPos4);
			// Each neighbour is asked about the face pointing back at this position. For example,
			// the state behind canConnectNorth is checked with Direction.SOUTH, and the one behind
			// canConnectEast with Direction.WEST.
			boolean canConnectNorth = this.func_220113_a(
					blockState, blockState.func_224755_d(iworldreader, blockPos1, Direction.SOUTH), Direction.SOUTH);
			boolean canConnectEast = this.func_220113_a(
					blockState1, blockState1.func_224755_d(iworldreader, blockPos2, Direction.WEST), Direction.WEST);
			boolean canConnectSouth = this.func_220113_a(
					blockState2, blockState2.func_224755_d(iworldreader, blockPos3, Direction.NORTH), Direction.NORTH);
			boolean canConnectWest = this.func_220113_a(
					blockState3, blockState3.func_224755_d(iworldreader, blockPos4, Direction.EAST), Direction.EAST);
			// false only when the wall runs in a straight north-south or east-west line
			boolean notStraightLine = (!canConnectNorth || canConnectEast
					|| !canConnectSouth || canConnectWest)
					&& (canConnectNorth || !canConnectEast || canConnectSouth
							|| !canConnectWest);
			// field_176256_a is true when notStraightLine holds or func_175623_d is false for
			// blockPos.func_177984_a(). Example: with north and south connected and east and west
			// not, notStraightLine is false, so only the func_175623_d check decides. A lone north
			// connection gives true either way.
			return this.func_176223_P()
					.func_206870_a(field_176256_a,
							notStraightLine
									|| !iworldreader.func_175623_d(blockPos.func_177984_a()))
					.func_206870_a(field_196409_a, canConnectNorth)
					.func_206870_a(field_196411_b, canConnectEast)
					.func_206870_a(field_196413_c, canConnectSouth)
					.func_206870_a(field_196414_y, canConnectWest)
					.func_206870_a(field_204514_u,
							fluidState.func_206886_c() == Fluids.field_204546_a);
		}

		/**
		 * Runs when the neighbour on side facing changes, and updates stateIn in place of a full
		 * recompute.
		 */
		@Override
		public BlockState func_196271_a(BlockState stateIn, Direction facing, BlockState facingState, IWorld worldIn,
				BlockPos currentPos, BlockPos facingPos) {
			// This check comes before the DOWN return, so it runs for every facing while
			// field_204514_u is set.
			if (stateIn.func_177229_b(field_204514_u)) {
				worldIn.func_205219_F_().func_205360_a(currentPos, Fluids.field_204546_a,
						Fluids.field_204546_a.func_205569_a(worldIn));
			}
			// For DOWN, every property is left to super and none of the logic below applies.
			if (facing == Direction.DOWN) {
				return super.func_196271_a(stateIn, facing, facingState, worldIn, currentPos, facingPos);
			}
			// Of the four values below, only the one matching facing is recomputed, by asking
			// facingState about its face toward this block through opposite. The other three are
			// copied from stateIn. For UP no side matches, so all four are copied and only
			// field_176256_a can change.
			Direction opposite = facing.func_176734_d();
			boolean canConnectNorth = facing == Direction.NORTH
					? this.func_220113_a(
							facingState, facingState.func_224755_d(worldIn, facingPos, opposite), opposite)
					: ((Boolean) stateIn.func_177229_b(field_196409_a)).booleanValue();
			boolean canConnectEast = facing == Direction.EAST
					? this.func_220113_a(
							facingState, facingState.func_224755_d(worldIn, facingPos, opposite), opposite)
					: ((Boolean) stateIn.func_177229_b(field_196411_b)).booleanValue();
			boolean canConnectSouth = facing == Direction.SOUTH
					? this.func_220113_a(
							facingState, facingState.func_224755_d(worldIn, facingPos, opposite), opposite)
					: ((Boolean) stateIn.func_177229_b(field_196413_c)).booleanValue();
			boolean canConnectWest = facing == Direction.WEST
					? this.func_220113_a(
							facingState, facingState.func_224755_d(worldIn, facingPos, opposite), opposite)
					: ((Boolean) stateIn.func_177229_b(field_196414_y)).booleanValue();
			// Same rule as on placement: false only for exactly north plus south, or exactly east
			// plus west.
			boolean notStraightLine = (!canConnectNorth || canConnectEast || !canConnectSouth
					|| canConnectWest) && (canConnectNorth || !canConnectEast || canConnectSouth
							|| !canConnectWest);
			// Starts from stateIn, not a fresh state, so field_204514_u keeps its current value
			// and is never recomputed here.
			return stateIn
					.func_206870_a(field_176256_a,
							notStraightLine
									|| !worldIn.func_175623_d(currentPos.func_177984_a()))
					.func_206870_a(field_196409_a, canConnectNorth).func_206870_a(field_196411_b, canConnectEast)
					.func_206870_a(field_196413_c, canConnectSouth)
					.func_206870_a(field_196414_y, canConnectWest);
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// Super's non-empty drops win. Otherwise the wall drops one item of itself.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}
