/*
 * Registers an olivine wall block and its BlockItem, and gives the wall its own connection logic.
 * initElements queues a supplier for the block and one for the item. The item supplier reads the
 * static block field, so it must run only after Forge has filled that holder. CustomBlock works
 * out its four side connections, post and fluid flag when placed, and recomputes one side at a
 * time when a neighbour changes. If the loot table yields nothing, the wall drops itself.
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
public class OlivineWallBlock extends BrtbModElements.ModElement {
	/**
	 * Forge's ObjectHolder injects the registered brtb:olivine_wall block here; until then the
	 * field reads null, even though it is final.
	 */
	@ObjectHolder("brtb:olivine_wall")
	public static final Block block = null;
	public OlivineWallBlock(BrtbModElements instance) {
		super(instance, 190);
	}

	@Override
	public void initElements() {
		// Only a supplier is added, so no CustomBlock exists until the elements list invokes it.
		elements.blocks.add(() -> new CustomBlock());
		// The lambda dereferences block, so invoking it before injection throws a
		// NullPointerException. The item reuses the block's registry name and is placed in
		// BrtbblocksItemGroup.tab.
		elements.items
				.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(BrtbblocksItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}
	/**
	 * WallBlock subclass that overrides placement and neighbour updates so both use the connection
	 * test below.
	 */
	public static class CustomBlock extends WallBlock {
		public CustomBlock() {
			// Requires harvest level 1 with a pickaxe.
			super(Block.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185851_d).func_200948_a(5.0f, 25.0f).func_200951_a(0)
					.harvestLevel(1).harvestTool(ToolType.PICKAXE));
			setRegistryName("olivine_wall");
		}
		/**
		 * Decides whether this wall joins one neighbour. It returns true for any WallBlock, and
		 * for a FenceGateBlock when FenceGateBlock.func_220253_a accepts face. It also returns
		 * true when checkattach is true and func_220073_a returns false for the neighbour's block.
		 * A neighbour that is neither a wall nor a gate, with checkattach false, gives false.
		 */
		private boolean func_220113_a(BlockState state, boolean checkattach, Direction face) {
         // && binds tighter than ||, so the func_220253_a test applies only to the gate case.
         boolean connects = state.func_177230_c() instanceof WallBlock || state.func_177230_c() instanceof FenceGateBlock && FenceGateBlock.func_220253_a(state, face);
         return (!func_220073_a(state.func_177230_c()) && checkattach) || connects;
		}
		/**
		 * Builds the placement state from the four horizontal neighbours of the target position,
		 * each read once from the world.
		 */
		public BlockState func_196258_a(BlockItemUseContext context) {
         IWorldReader iworldreader = context.func_195991_k();
         BlockPos blockpos = context.func_195995_a();
         IFluidState ifluidstate = context.func_195991_k().func_204610_c(context.func_195995_a());
         BlockPos blockposNorth = blockpos.func_177978_c();
         BlockPos blockposEast = blockpos.func_177974_f();
         BlockPos blockposSouth = blockpos.func_177968_d();
         BlockPos blockposWest = blockpos.func_177976_e();
         BlockState blockstateNorth = iworldreader.func_180495_p(blockposNorth);
         BlockState blockstateEast = iworldreader.func_180495_p(blockposEast);
         BlockState blockstateSouth = iworldreader.func_180495_p(blockposSouth);
         BlockState blockstateWest = iworldreader.func_180495_p(blockposWest);
         // Each neighbour is tested with the face that points back at this block: the north
         // neighbour with SOUTH, the east one with WEST, and so on. Its own func_224755_d result
         // on that face becomes checkattach.
         boolean connectsNorth = func_220113_a(blockstateNorth, blockstateNorth.func_224755_d(iworldreader, blockposNorth, Direction.SOUTH), Direction.SOUTH);
         boolean connectsEast = func_220113_a(blockstateEast, blockstateEast.func_224755_d(iworldreader, blockposEast, Direction.WEST), Direction.WEST);
         boolean connectsSouth = func_220113_a(blockstateSouth, blockstateSouth.func_224755_d(iworldreader, blockposSouth, Direction.NORTH), Direction.NORTH);
         boolean connectsWest = func_220113_a(blockstateWest, blockstateWest.func_224755_d(iworldreader, blockposWest, Direction.EAST), Direction.EAST);
         // true unless the wall runs straight north-south or east-west
         boolean post = (!connectsNorth || connectsEast || !connectsSouth || connectsWest) && (connectsNorth || !connectsEast || connectsSouth || !connectsWest);
         // Worked post values: north and south only gives false for the first group, so post is
         // false; adding east makes both groups true, so post is true; no connections at all also
         // gives true. field_176256_a is forced true whenever func_175623_d is false at
         // func_177984_a of the position. field_204514_u is set when the fluid already there is
         // Fluids.field_204546_a.
         return this.func_176223_P().func_206870_a(field_176256_a, post || !iworldreader.func_175623_d(blockpos.func_177984_a())).func_206870_a(field_196409_a, connectsNorth).func_206870_a(field_196411_b, connectsEast).func_206870_a(field_196413_c, connectsSouth).func_206870_a(field_196414_y, connectsWest).func_206870_a(field_204514_u, ifluidstate.func_206886_c() == Fluids.field_204546_a);
		}
		/**
		 * Called when the neighbour in directionPlaced becomes placedState at placed; returns this
		 * wall's new state.
		 */
		@Override
		public BlockState func_196271_a(BlockState state, Direction directionPlaced, BlockState placedState, IWorld world, BlockPos current, BlockPos placed) {
         // This is checked before the direction split, so it runs for every update direction, DOWN
         // included.
         if (state.func_177229_b(field_204514_u)) {
            world.func_205219_F_().func_205360_a(current, Fluids.field_204546_a, Fluids.field_204546_a.func_205569_a(world));
         }
         // Updates from below are left entirely to WallBlock's own handling.
         if (directionPlaced == Direction.DOWN) {
            return super.func_196271_a(state, directionPlaced, placedState, world, current, placed);
         } else {
           // The changed neighbour is tested with the face pointing back at this block, as in
           // placement.
           Direction directionOpposite = directionPlaced.func_176734_d();
           // Only the side that matches directionPlaced is recomputed; the other three keep their
           // stored values. For an EAST update, connectsEast is recomputed with WEST, and north,
           // south and west are copied from state. For UP, no side matches, so only post is
           // re-evaluated.
           boolean connectsNorth = directionPlaced == Direction.NORTH ? this.func_220113_a(placedState, placedState.func_224755_d(world, placed, directionOpposite), directionOpposite) : state.func_177229_b(field_196409_a);
           boolean connectsEast = directionPlaced == Direction.EAST ? this.func_220113_a(placedState, placedState.func_224755_d(world, placed, directionOpposite), directionOpposite) : state.func_177229_b(field_196411_b);
           boolean connectsSouth = directionPlaced == Direction.SOUTH ? this.func_220113_a(placedState, placedState.func_224755_d(world, placed, directionOpposite), directionOpposite) : state.func_177229_b(field_196413_c);
           boolean connectsWest = directionPlaced == Direction.WEST ? this.func_220113_a(placedState, placedState.func_224755_d(world, placed, directionOpposite), directionOpposite) : state.func_177229_b(field_196414_y);
           // true unless the wall runs straight north-south or east-west
           boolean post = (!connectsNorth || connectsEast || !connectsSouth || connectsWest) && (connectsNorth || !connectsEast || connectsSouth || !connectsWest);
           // Builds on the existing state rather than the default, so field_204514_u is carried
           // over unchanged.
           return state.func_206870_a(field_176256_a, post || !world.func_175623_d(current.func_177984_a())).func_206870_a(field_196409_a, connectsNorth).func_206870_a(field_196411_b, connectsEast).func_206870_a(field_196413_c, connectsSouth).func_206870_a(field_196414_y, connectsWest);
			}
		}
		/**
		 * Returns the loot table's drops whenever the list is non-empty. Only an empty result
		 * falls back to a single wall item.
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
