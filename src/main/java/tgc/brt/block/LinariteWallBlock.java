/*
 * Registers a wall block and its item in the mod's block tab and keeps its four side connections
 * up to date. Placement tests all four neighbours and records whether the spot held
 * Fluids.field_204546_a; a neighbour update retests only the side that changed and keeps the
 * others from the stored state. Both paths decide field_176256_a with the same straight-line rule,
 * so a wall placed next to the same neighbours keeps its shape after later updates.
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
public class LinariteWallBlock extends BrtbModElements.ModElement {
	/**
	 * Forge injects the registered block of this name here; the field is null until then.
	 */
	@ObjectHolder("brtb:linarite_wall")
	public static final Block block = null;

	public LinariteWallBlock(BrtbModElements instance) {
		// The base element takes the elements instance and this element's fixed number.
		super(instance, 549);

	}

	@Override
	public void initElements() {
		// The block is created lazily, when the registry event calls the supplier.
		elements.blocks.add(() -> new CustomBlock());
		// Depends on the injected block field, so this supplier must run after the block has been
		// registered, or getRegistryName is called on null.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(BrtbblocksItemGroup.tab))
				.setRegistryName(block.getRegistryName()));
	}

	public static class CustomBlock extends WallBlock {

		public CustomBlock() {
			// Rock material and sound, values 4 and 16 for func_200948_a, pickaxe of harvest level
			// 3.
			super(Block.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185851_d)
					.func_200948_a(4f, 16f).func_200951_a(0).harvestLevel(3).harvestTool(ToolType.PICKAXE));
			setRegistryName("linarite_wall");

		}

		/**
		 * True when the neighbour is any WallBlock or a fence gate passing
		 * FenceGateBlock.func_220253_a for this face, or when checkAttach holds and func_220073_a
		 * does not exclude the block.
		 */
		private boolean func_220113_a(BlockState state, boolean checkAttach, Direction face) {
			Block block = state.func_177230_c();
			boolean isWallOrGate = block instanceof WallBlock
					|| block instanceof FenceGateBlock && FenceGateBlock.func_220253_a(state, face);
			// Precedence makes this (not excluded and checkAttach) or isWallOrGate, so walls and
			// matching gates connect regardless of checkAttach.
			return !func_220073_a(block) && checkAttach || isWallOrGate;
		}

		/**
		 * Placement state: each neighbour is tested on its face toward this block, so the north
		 * neighbour is asked about SOUTH and the east one about WEST.
		 */
		@Override
		public BlockState func_196258_a(BlockItemUseContext context) {
			IWorldReader worldin = context.func_195991_k();
			BlockPos pos = context.func_195995_a();
			// Read before the block takes the spot, which is how field_204514_u learns whether
			// that fluid was Fluids.field_204546_a.
			IFluidState ifluidstate = context.func_195991_k().func_204610_c(context.func_195995_a());
			BlockPos northPos = pos.func_177978_c();
			BlockPos eastPos = pos.func_177974_f();
			BlockPos southPos = pos.func_177968_d();
			BlockPos westPos = pos.func_177976_e();
			BlockState northBlockState = worldin.func_180495_p(northPos);
			BlockState eastBlockState = worldin.func_180495_p(eastPos);
			BlockState southBlockState = worldin.func_180495_p(southPos);
			BlockState westBlockState = worldin.func_180495_p(westPos);
			boolean canNorthConnect = func_220113_a(northBlockState,
					northBlockState.func_224755_d(worldin, northPos, Direction.SOUTH), Direction.SOUTH);
			boolean canEastConnect = func_220113_a(eastBlockState,
					eastBlockState.func_224755_d(worldin, eastPos, Direction.WEST), Direction.WEST);
			boolean canSouthConnect = func_220113_a(southBlockState,
					southBlockState.func_224755_d(worldin, southPos, Direction.NORTH), Direction.NORTH);
			boolean canWestConnect = func_220113_a(westBlockState,
					westBlockState.func_224755_d(worldin, westPos, Direction.EAST), Direction.EAST);
			// The first bracket is false only for exactly north and south, the second only for
			// exactly east and west. Example: east and west true, north and south false gives
			// false; adding north gives true.
			boolean notStraight = (!canNorthConnect || canEastConnect || !canSouthConnect || canWestConnect)
					&& (canNorthConnect || !canEastConnect || canSouthConnect || !canWestConnect);
			// When notStraight is false, field_176256_a is true only if func_175623_d is false for
			// the position from func_177984_a; otherwise it is always true.
			return this.func_176223_P()
					.func_206870_a(field_176256_a, notStraight || !worldin.func_175623_d(pos.func_177984_a()))
					.func_206870_a(field_196409_a, canNorthConnect).func_206870_a(field_196411_b, canEastConnect)
					.func_206870_a(field_196413_c, canSouthConnect).func_206870_a(field_196414_y, canWestConnect)
					.func_206870_a(field_204514_u, ifluidstate.func_206886_c() == Fluids.field_204546_a);
		}

		/**
		 * Neighbour update: only the changed side is retested, and the three other side flags are
		 * copied from stateIn.
		 */
		@Override
		public BlockState func_196271_a(BlockState stateIn, Direction facing, BlockState facingState, IWorld worldIn,
				BlockPos currentPos, BlockPos facingPos) {
			// Each update while field_204514_u is set schedules a fluid tick at this position with
			// the fluid's delay for this world.
			if (stateIn.func_177229_b(field_204514_u)) {
				worldIn.func_205219_F_().func_205360_a(currentPos, Fluids.field_204546_a,
						Fluids.field_204546_a.func_205569_a(worldIn));
			}

			// The neighbour below does not change any side flag, so the superclass result is
			// returned directly.
			if (facing == Direction.DOWN) {
				return super.func_196271_a(stateIn, facing, facingState, worldIn, currentPos, facingPos);
			} else {
				// The opposite of facing is the neighbour's face toward this wall, the same face
				// placement passes for that side.
				Direction pastFacing = facing.func_176734_d();
				// Only the ternary whose direction matches facing calls the connection test; for
				// facing UP all four flags come from stateIn.
				boolean canNorthConnect = facing == Direction.NORTH
						? func_220113_a(facingState, facingState.func_224755_d(worldIn, facingPos, pastFacing),
								pastFacing)
						: stateIn.func_177229_b(field_196409_a);
				boolean canEastConnect = facing == Direction.EAST
						? func_220113_a(facingState, facingState.func_224755_d(worldIn, facingPos, pastFacing),
								pastFacing)
						: stateIn.func_177229_b(field_196411_b);
				boolean canSouthConnect = facing == Direction.SOUTH
						? func_220113_a(facingState, facingState.func_224755_d(worldIn, facingPos, pastFacing),
								pastFacing)
						: stateIn.func_177229_b(field_196413_c);
				boolean canWestConnect = facing == Direction.WEST
						? func_220113_a(facingState, facingState.func_224755_d(worldIn, facingPos, pastFacing),
								pastFacing)
						: stateIn.func_177229_b(field_196414_y);
				// Same rule as at placement, so a straight run of two opposite connections is the
				// only shape that can drop field_176256_a.
				boolean flag4 = (!canNorthConnect || canEastConnect || !canSouthConnect || canWestConnect)
						&& (canNorthConnect || !canEastConnect || canSouthConnect || !canWestConnect);
				// field_204514_u is not set here, so the value stored at placement stays unless
				// something else changes it.
				return stateIn.func_206870_a(field_176256_a,
						flag4 || !worldIn.func_175623_d(currentPos.func_177984_a())).func_206870_a(field_196409_a,
								canNorthConnect).func_206870_a(field_196411_b, canEastConnect)
						.func_206870_a(field_196413_c, canSouthConnect).func_206870_a(field_196414_y, canWestConnect);
			}
		}

		// Falls back to dropping the block itself when the loot table yields nothing
		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// Loot table drops win whenever there are any; an empty list leads to one stack of
			// this block.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}
