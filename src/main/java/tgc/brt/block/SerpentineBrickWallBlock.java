/*
 * Registers a serpentine brick wall and its item, and rebuilds the wall's side connections on
 * placement and on neighbour changes. Placement checks all four horizontal neighbours through the
 * private helper. It writes the four side flags, the field_176256_a flag and the field_204514_u
 * fluid flag into the default state. An update from a horizontal neighbour recomputes only that
 * side and keeps the other three from the current state. An update from below goes to WallBlock
 * unchanged.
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
public class SerpentineBrickWallBlock extends BrtbModElements.ModElement {
	@ObjectHolder("brtb:serpentine_brick_wall")
	public static final Block block = null;

	public SerpentineBrickWallBlock(BrtbModElements instance) {
		super(instance, 535);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());

		elements.items
				.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(BrtbblocksItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}

	public static class CustomBlock extends WallBlock {

		public CustomBlock() {

			super(Block.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185851_d).func_200948_a(4f, 32f).func_200951_a(0)
					.harvestLevel(3).harvestTool(ToolType.PICKAXE));

			setRegistryName("serpentine_brick_wall");

		}

		// Whether the wall connects to the given neighbour state on the given side
		private boolean func_220113_a(BlockState state, boolean solidSide, Direction face) {
			Block neighbourBlock = state.func_177230_c();
			// A neighbour counts when its block is any WallBlock, or a FenceGateBlock that
			// FenceGateBlock.func_220253_a accepts for the given face.
			boolean isWallOrGate = neighbourBlock instanceof WallBlock
					|| state.func_177230_c() instanceof FenceGateBlock && FenceGateBlock.func_220253_a(state, face);

			// && binds tighter than ||, so a wall or an accepted gate always connects. Any other
			// block needs a solid side and must not be flagged by func_220073_a.
			return !func_220073_a(state.func_177230_c()) && solidSide || isWallOrGate;
		}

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
			// Each neighbour is tested on the face pointing back at this wall, with func_224755_d
			// supplying the solid-side answer; for example, the state at northPos is tested
			// against Direction.SOUTH.
			boolean north = this.func_220113_a(northState,
					northState.func_224755_d(worldReader, northPos, Direction.SOUTH), Direction.SOUTH);
			boolean east = this.func_220113_a(eastState,
					eastState.func_224755_d(worldReader, eastPos, Direction.WEST), Direction.WEST);
			boolean south = this.func_220113_a(southState,
					southState.func_224755_d(worldReader, southPos, Direction.NORTH), Direction.NORTH);
			boolean west = this.func_220113_a(westState,
					westState.func_224755_d(worldReader, westPos, Direction.EAST), Direction.EAST);
			// False only for a straight run. With north=true, east=false, south=true and
			// west=false, the first clause becomes (false||false||false||false), so the result is
			// false; the mirrored east–west run fails the second clause.
			boolean notStraight = (!north || east || !south || west) && (north || !east || south || !west);
			// field_176256_a is set unless the run is straight and func_175623_d holds for the
			// position above. field_204514_u records whether the fluid already at pos is
			// Fluids.field_204546_a.
			return this.func_176223_P().func_206870_a(field_176256_a, Boolean.valueOf(notStraight || !worldReader.func_175623_d(pos.func_177984_a())))
					.func_206870_a(field_196409_a, Boolean.valueOf(north)).func_206870_a(field_196411_b, Boolean.valueOf(east))
					.func_206870_a(field_196413_c, Boolean.valueOf(south)).func_206870_a(field_196414_y, Boolean.valueOf(west))
					.func_206870_a(field_204514_u, Boolean.valueOf(fluidState.func_206886_c() == Fluids.field_204546_a));
		}

		@Override
		public BlockState func_196271_a(BlockState state, Direction facing, BlockState facingState, IWorld world,
				BlockPos currentPos, BlockPos facingPos) {
			// Before any connection work, a set field_204514_u flag makes each neighbour update
			// pass this position, Fluids.field_204546_a and its func_205569_a value to the world's
			// func_205219_F_() handler.
			if (state.func_177229_b(field_204514_u)) {
				world.func_205219_F_().func_205360_a(currentPos, Fluids.field_204546_a, Fluids.field_204546_a.func_205569_a(world));
			}

			// Only horizontal neighbours feed the side flags, so a change from below is left to
			// WallBlock.
			if (facing == Direction.DOWN) {
				return super.func_196271_a(state, facing, facingState, world, currentPos, facingPos);
			} else {
				Direction opposite = facing.func_176734_d();
				// Only the side facing the changed neighbour is re-tested, against the opposite
				// face. For example, an update from EAST re-evaluates east against WEST and copies
				// north, south and west from state.
				boolean north = facing == Direction.NORTH
						? this.func_220113_a(facingState, facingState.func_224755_d(world, facingPos, opposite), opposite)
						: ((Boolean) state.func_177229_b(field_196409_a)).booleanValue();
				boolean east = facing == Direction.EAST
						? this.func_220113_a(facingState, facingState.func_224755_d(world, facingPos, opposite), opposite)
						: ((Boolean) state.func_177229_b(field_196411_b)).booleanValue();
				boolean south = facing == Direction.SOUTH
						? this.func_220113_a(facingState, facingState.func_224755_d(world, facingPos, opposite), opposite)
						: ((Boolean) state.func_177229_b(field_196413_c)).booleanValue();
				boolean west = facing == Direction.WEST
						? this.func_220113_a(facingState, facingState.func_224755_d(world, facingPos, opposite), opposite)
						: ((Boolean) state.func_177229_b(field_196414_y)).booleanValue();
				// This is the same straight-run test as placement, but it is written onto the
				// current state, so its field_204514_u flag is kept.
				boolean notStraight = (!north || east || !south || west) && (north || !east || south || !west);
				return state
						.func_206870_a(field_176256_a,
								Boolean.valueOf(notStraight || !world.func_175623_d(currentPos.func_177984_a())))
						.func_206870_a(field_196409_a, Boolean.valueOf(north))
						.func_206870_a(field_196411_b, Boolean.valueOf(east))
						.func_206870_a(field_196413_c, Boolean.valueOf(south))
						.func_206870_a(field_196414_y, Boolean.valueOf(west));
			}
		}

		/**
		 * Returns the inherited loot if there is any, else one wall item.
		 */
		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {

			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);

			if (!dropsOriginal.isEmpty())

				return dropsOriginal;

			return Collections.singletonList(new ItemStack(this, 1));

		}

	}

}
