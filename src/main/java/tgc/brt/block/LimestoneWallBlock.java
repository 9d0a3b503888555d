/*
 * Registers a limestone wall block and its block item, and decides how the wall connects to its
 * neighbours when placed and when a neighbour changes. initElements queues suppliers for the block
 * and the item. The item supplier reads the static block field, so it only works once the
 * ObjectHolder annotation has filled that field. Placement and updates both decide each side
 * through func_220113_a, then work out postUp from the four connections and the block above. When
 * the loot table yields nothing, the block drops one copy of itself.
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
public class LimestoneWallBlock extends BrtbModElements.ModElement {
	/**
	 * Forge injects the registered block into this final field. Until then it reads null, so
	 * anything that dereferences it, such as the item supplier below, has to run after block
	 * registration.
	 */
	@ObjectHolder("brtb:limestone_wall")
	public static final Block block = null;

	public LimestoneWallBlock(BrtbModElements instance) {
		super(instance, 347);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// The item takes its registry name from the block, so the block and the item share the
		// name limestone_wall.
		elements.items
				.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(BrtbblocksItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}

	public static class CustomBlock extends WallBlock {

		public CustomBlock() {
			// Uses the same material and sound as the linarite blocks but harvest level 0 instead
			// of their 3, still with the pickaxe tool type.
			super(Block.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185851_d).func_200948_a(3f, 12f)
					.func_200951_a(0).harvestLevel(0).harvestTool(ToolType.PICKAXE));
			setRegistryName("limestone_wall");
		}

		/**
		 * Gives true for a wall, or for a fence gate that passes func_220253_a for face, whatever
		 * checkattach is. Otherwise it gives true only when checkattach is true and
		 * Block.func_220073_a is false. For example, a block that func_220073_a excludes and that
		 * is neither a wall nor a gate gives false even with checkattach true.
		 */
		private boolean func_220113_a(BlockState state, boolean checkattach, Direction face) {
			/** checks if the block is a wall or a fence gate parallel to the given side */
			final boolean attach = state.func_177230_c() instanceof WallBlock
					|| (state.func_177230_c() instanceof FenceGateBlock) && FenceGateBlock.func_220253_a(state, face);

			/** Checks whether the block is excluded from having walls attached to it */
			final boolean material = (Block.func_220073_a(state.func_177230_c()));

			return (!material && checkattach) || attach;
		}

		@Override
		public BlockState func_196258_a(BlockItemUseContext context) {
			final IWorldReader world = context.func_195991_k();
			final BlockPos blockPos = context.func_195995_a();
			// The fluid is read at the target position before the wall is there, so the last
			// property records what filled that spot at placement time.
			final IFluidState fluid = context.func_195991_k().func_204610_c(context.func_195995_a());
			final BlockPos north = blockPos.func_177978_c();
			final BlockPos east = blockPos.func_177974_f();
			final BlockPos south = blockPos.func_177968_d();
			final BlockPos west = blockPos.func_177976_e();
			final BlockState northState = world.func_180495_p(north);
			final BlockState eastState = world.func_180495_p(east);
			final BlockState southState = world.func_180495_p(south);
			final BlockState westState = world.func_180495_p(west);
			// Each neighbour is tested on the face pointing back at this block: the north
			// neighbour is asked about its SOUTH face. That same face goes to the fence gate
			// check.
			final boolean canConnectNorth = func_220113_a(northState, northState.func_224755_d(world, north, Direction.SOUTH), Direction.SOUTH);
			final boolean canConnectEast = func_220113_a(eastState, eastState.func_224755_d(world, east, Direction.WEST), Direction.WEST);
			final boolean canConnectSouth = func_220113_a(southState, southState.func_224755_d(world, south, Direction.NORTH), Direction.NORTH);
			final boolean canConnectWest = func_220113_a(westState, westState.func_224755_d(world, west, Direction.EAST), Direction.EAST);
			// The first clause is false only when north and south connect and east and west do
			// not. The second is false only for the mirror case, east and west without north and
			// south. So postUp is false just for a straight two-sided run, while a lone wall, a
			// corner, a T or a cross all get true.
			boolean postUp = (!canConnectNorth || canConnectEast || !canConnectSouth || canConnectWest)
					&& (canConnectNorth || !canConnectEast || canConnectSouth || !canConnectWest);
			// A straight run still gets postUp true when world.func_175623_d is false for the
			// position above. For example, with only north and south connected and that check
			// false overhead, postUp becomes true.
			postUp = postUp || !world.func_175623_d(blockPos.func_177984_a());
			// Starts from the default state, so properties not set here keep their default values.
			return this.func_176223_P().func_206870_a(field_176256_a, postUp).func_206870_a(field_196409_a, canConnectNorth)
					.func_206870_a(field_196411_b, canConnectEast).func_206870_a(field_196413_c, canConnectSouth)
					.func_206870_a(field_196414_y, canConnectWest).func_206870_a(field_204514_u, fluid.func_206886_c() == Fluids.field_204546_a);
		}

		@Override
		public BlockState func_196271_a(BlockState state, Direction facing, BlockState facingState, IWorld worldIn, BlockPos currentPos,
				BlockPos facingPos) {
			// This check comes before the DOWN early return, so the call is made on every update
			// while field_204514_u is true, whichever side changed.
			if (state.func_177229_b(field_204514_u))
				worldIn.func_205219_F_().func_205360_a(currentPos, Fluids.field_204546_a, Fluids.field_204546_a.func_205569_a(worldIn));
			// Updates from below are handed to WallBlock as they are, and none of the connection
			// or post logic here runs for them.
			if (facing == Direction.DOWN)
				return super.func_196271_a(state, facing, facingState, worldIn, currentPos, facingPos);

			// opp is the face of the changed neighbour that points back at this block, and it is
			// passed both to func_224755_d and to the fence gate check.
			final Direction opp = facing.func_176734_d();
			// Only the side named by facing is recomputed, and the other three keep their stored
			// values. An UP update matches no side, so all four are kept and only postUp is worked
			// out again, which lets a change above add or remove the post.
			final boolean canConnectNorth = facing == Direction.NORTH
					? func_220113_a(facingState, facingState.func_224755_d(worldIn, facingPos, opp), opp)
					: state.func_177229_b(field_196409_a);
			final boolean canConnectEast = facing == Direction.EAST
					? func_220113_a(facingState, facingState.func_224755_d(worldIn, facingPos, opp), opp)
					: state.func_177229_b(field_196411_b);
			final boolean canConnectSouth = facing == Direction.SOUTH
					? func_220113_a(facingState, facingState.func_224755_d(worldIn, facingPos, opp), opp)
					: state.func_177229_b(field_196413_c);
			final boolean canConnectWest = facing == Direction.WEST
					? func_220113_a(facingState, facingState.func_224755_d(worldIn, facingPos, opp), opp)
					: state.func_177229_b(field_196414_y);
			boolean postUp = (!canConnectNorth || canConnectEast || !canConnectSouth || canConnectWest)
					&& (canConnectNorth || !canConnectEast || canConnectSouth || !canConnectWest);
			postUp = postUp || !worldIn.func_175623_d(currentPos.func_177984_a());
			// Builds on the incoming state rather than the default, so field_204514_u and any
			// other property not set here stay as they were.
			return state.func_206870_a(field_176256_a, postUp).func_206870_a(field_196409_a, canConnectNorth)
					.func_206870_a(field_196411_b, canConnectEast).func_206870_a(field_196413_c, canConnectSouth)
					.func_206870_a(field_196414_y, canConnectWest);
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// A non-empty list from super is returned unchanged; the single stack is made only
			// when super gives nothing.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, (int) (1)));
		}
	}
}
