/*
 * Registers a wall block and its block item and works out how the wall joins its neighbours.
 * Placement checks all four horizontal neighbours. A neighbour update rechecks just the changed
 * side. Both apply one shared rule for showing the post. The static block field ties the item to
 * the registered block. An empty superclass loot result is replaced by one item of this block.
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
public class SmoothCarnelianWallBlock extends BrtbModElements.ModElement {
    /**
     * Null in source and filled by the ObjectHolder injection; reads before that see null.
     */
    @ObjectHolder("brtb:smooth_carnelian_wall")
    public static final Block block = null;

    public SmoothCarnelianWallBlock(BrtbModElements instance) {
        super(instance, 144);
    }

    @Override
    public void initElements() {
        elements.blocks.add(() -> new CustomBlock());
        // Dereferences block, so it must run after injection or block.getRegistryName() throws a
        // NullPointerException.
        elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(BrtbblocksItemGroup.tab)).setRegistryName(block.getRegistryName()));
    }

    public static class CustomBlock extends WallBlock {
        public CustomBlock() {
            super(Block.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185851_d).func_200948_a(5f, 25f).func_200951_a(0)
                    .harvestLevel(1).harvestTool(ToolType.PICKAXE));
            // Has to match the path in the ObjectHolder key, or block stays null and the item
            // supplier fails.
            setRegistryName("smooth_carnelian_wall");
        }

        /**
         * True when the neighbour is a WallBlock, or a FenceGateBlock that
         * FenceGateBlock.func_220253_a accepts for face, or when checkattach holds and
         * func_220073_a rejects the neighbour's block. A neighbour that func_220073_a accepts can
         * therefore join only as a wall or gate.
         */
        private boolean func_220113_a(BlockState state, boolean checkattach, Direction face) {
            boolean connects = state.func_177230_c() instanceof WallBlock || (state.func_177230_c() instanceof FenceGateBlock && FenceGateBlock.func_220253_a(state, face));
            return (!func_220073_a(state.func_177230_c()) && checkattach) || connects;
        }

        /**
         * Computes the state to place from the four neighbours of the target position. Each
         * neighbour goes to func_220113_a together with the face that points back at this block,
         * for example NORTH for the south neighbour. One chain from the default state then sets
         * the side flags, the post and field_204514_u.
         */
        public BlockState func_196258_a(BlockItemUseContext context) {
            IWorldReader world = context.func_195991_k();
            BlockPos pos = context.func_195995_a();
            // Fluid at pos itself, used only for field_204514_u.
            IFluidState fluidstate = context.func_195991_k().func_204610_c(context.func_195995_a());
            BlockPos blockposNorth = pos.func_177978_c();
            BlockPos blockposEast = pos.func_177974_f();
            BlockPos blockposSouth = pos.func_177968_d();
            BlockPos blockposWest = pos.func_177976_e();
            BlockState blockstateNorth = world.func_180495_p(blockposNorth);
            BlockState blockstateEast = world.func_180495_p(blockposEast);
            BlockState blockstateSouth = world.func_180495_p(blockposSouth);
            BlockState blockstateWest = world.func_180495_p(blockposWest);
            boolean north = func_220113_a(blockstateNorth, blockstateNorth.func_224755_d(world, blockposNorth, Direction.SOUTH), Direction.SOUTH);
            boolean east = func_220113_a(blockstateEast, blockstateEast.func_224755_d(world, blockposEast, Direction.WEST), Direction.WEST);
            boolean south = func_220113_a(blockstateSouth, blockstateSouth.func_224755_d(world, blockposSouth, Direction.NORTH), Direction.NORTH);
            boolean west = func_220113_a(blockstateWest, blockstateWest.func_224755_d(world, blockposWest, Direction.EAST), Direction.EAST);
            // the post is left out only for a straight north-south or east-west run
            boolean up = (!north || east || !south || west) && (north || !east || south || !west);
            // Worked case: east and west true with north and south false gives up false, so the
            // post remains only if world.func_175623_d rejects the block above. An L, a T, a cross
            // or an unconnected wall keeps up true.
            return func_176223_P().func_206870_a(field_176256_a, up || !world.func_175623_d(pos.func_177984_a()))
                    .func_206870_a(field_196409_a, north).func_206870_a(field_196411_b, east).func_206870_a(field_196413_c, south)
                    .func_206870_a(field_196414_y, west).func_206870_a(field_204514_u, fluidstate.func_206886_c() == Fluids.field_204546_a);
        }

        /**
         * Handles a change at one neighbour. When field_204514_u is set, Fluids.field_204546_a is
         * first registered at current through world.func_205219_F_(), using the value from its
         * func_205569_a for this world.
         */
        @Override
        public BlockState func_196271_a(BlockState state, Direction facing, BlockState facingstate, IWorld world, BlockPos current, BlockPos offset) {
            if (((Boolean) state.func_177229_b(field_204514_u)).booleanValue()) {
                world.func_205219_F_().func_205360_a(current, Fluids.field_204546_a, Fluids.field_204546_a.func_205569_a(world));
            }
            // Changes from below are left entirely to the superclass.
            if (facing == Direction.DOWN) {
                return super.func_196271_a(state, facing, facingstate, world, current, offset);
            } else {
                Direction direction = facing.func_176734_d();
                // Recomputes only the flag for facing, from facingstate at offset and the face
                // derived from facing. The other three are copied from state. An UP change keeps
                // all four flags and recomputes only the post.
                boolean north = facing == Direction.NORTH ? func_220113_a(facingstate, facingstate.func_224755_d(world, offset, direction), direction) : (Boolean) state.func_177229_b(field_196409_a);
                boolean east = facing == Direction.EAST ? func_220113_a(facingstate, facingstate.func_224755_d(world, offset, direction), direction) : (Boolean) state.func_177229_b(field_196411_b);
                boolean south = facing == Direction.SOUTH ? func_220113_a(facingstate, facingstate.func_224755_d(world, offset, direction), direction) : (Boolean) state.func_177229_b(field_196413_c);
                boolean west = facing == Direction.WEST ? func_220113_a(facingstate, facingstate.func_224755_d(world, offset, direction), direction) : (Boolean) state.func_177229_b(field_196414_y);
                boolean up = (!north || east || !south || west) && (north || !east || south || !west);
                // Built on state, not the default, so field_204514_u keeps whatever it held.
                return state.func_206870_a(field_176256_a, up || !world.func_175623_d(current.func_177984_a())).func_206870_a(field_196409_a, north)
                        .func_206870_a(field_196411_b, east).func_206870_a(field_196413_c, south).func_206870_a(field_196414_y, west);
            }
        }

        @Override
        public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
            // Superclass loot wins when non-empty; otherwise one item of this block is dropped.
            List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
            if (!dropsOriginal.isEmpty()) {
                return dropsOriginal;
            }
            return Collections.singletonList(new ItemStack(this, 1));
        }
    }
}
