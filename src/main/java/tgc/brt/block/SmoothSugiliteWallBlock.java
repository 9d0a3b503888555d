/*
 * Registers smooth_sugilite_wall and its item, and replaces the wall's connection logic with a
 * local func_220113_a test. Placement reads all four horizontal neighbours and sets the side
 * flags, the post and the fluid flag. Each later neighbour update refreshes just the side it came
 * from, plus the post. The loot override falls back to one of itself when the parent result is
 * empty.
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
public class SmoothSugiliteWallBlock extends BrtbModElements.ModElement {
    /**
     * Forge injects the registered brtb:smooth_sugilite_wall here. The field stays null until that
     * happens.
     */
    @ObjectHolder("brtb:smooth_sugilite_wall")
    public static final Block block = null;

    public SmoothSugiliteWallBlock(BrtbModElements instance) {
        super(instance, 108);
    }

    @Override
    public void initElements() {
        elements.blocks.add(() -> new SmoothSugiliteWallBlock.CustomBlock());
        // Calls getRegistryName on block, so this supplier needs the block supplier registered and
        // the field filled first.
        elements.items.add(
                () -> new BlockItem(block, new Item.Properties().func_200916_a(BrtbblocksItemGroup.tab)).setRegistryName(block.getRegistryName()));
    }

    public static class CustomBlock extends WallBlock {
        public CustomBlock() {
            // Uses 5f, 25f and harvest level 1, where the soul stone wall uses 3f, 6f and level 0.
            super(Block.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185851_d).func_200948_a(5f, 25f).func_200951_a(0)
                    .harvestLevel(1).harvestTool(ToolType.PICKAXE));
            setRegistryName("smooth_sugilite_wall");
        }

        /**
         * Counts as connected for a WallBlock neighbour, or a FenceGateBlock passing func_220253_a
         * for face. Failing both, the result is checkattach, but only when func_220073_a is false
         * for the neighbour's block. The face argument is always the side pointing back at this
         * wall.
         */
        private boolean func_220113_a(BlockState state, boolean checkattach, Direction face) {
            boolean connects = state.func_177230_c() instanceof WallBlock
                    || (state.func_177230_c() instanceof FenceGateBlock && FenceGateBlock.func_220253_a(state, face));
            return (!func_220073_a(state.func_177230_c()) && checkattach) || connects;
        }

        @Override
        public BlockState func_196258_a(BlockItemUseContext context) {
            IWorldReader iworldreader = context.func_195991_k();
            // Each of the four starts at the clicked position and is shifted by a different call
            // below before its neighbour state is fetched.
            BlockPos north_pos = context.func_195995_a();
            BlockPos east_pos = context.func_195995_a();
            BlockPos south_pos = context.func_195995_a();
            BlockPos west_pos = context.func_195995_a();
            IFluidState fluidState = context.func_195991_k().func_204610_c(context.func_195995_a());
            north_pos = north_pos.func_177978_c();
            east_pos = east_pos.func_177974_f();
            south_pos = south_pos.func_177968_d();
            west_pos = west_pos.func_177976_e();
            BlockState north = iworldreader.func_180495_p(north_pos);
            BlockState east = iworldreader.func_180495_p(east_pos);
            BlockState south = iworldreader.func_180495_p(south_pos);
            BlockState west = iworldreader.func_180495_p(west_pos);
            // checkattach for each neighbour is func_224755_d asked about the side turned toward
            // this wall, e.g. WEST for the block at east_pos.
            boolean flag = func_220113_a(north, north.func_224755_d(iworldreader, north_pos, Direction.SOUTH),
                    Direction.SOUTH);
            boolean flag1 = func_220113_a(east, east.func_224755_d(iworldreader, east_pos, Direction.WEST),
                    Direction.WEST);
            boolean flag2 = func_220113_a(south, south.func_224755_d(iworldreader, south_pos, Direction.NORTH),
                    Direction.NORTH);
            boolean flag3 = func_220113_a(west, west.func_224755_d(iworldreader, west_pos, Direction.EAST),
                    Direction.EAST);
            // false only for a straight north-south or east-west run; the post is also kept when something is above
            boolean flag4 = (!flag || flag1 || !flag2 || flag3) && (flag || !flag1 || flag2 || !flag3);
            // Every property is written from the base state. The fluid flag is set only when the
            // fluid at the placed position has func_206886_c equal to Fluids.field_204546_a.
            return this.func_176223_P()
                    .func_206870_a(field_176256_a,
                            flag4 || !iworldreader.func_175623_d(context.func_195995_a().func_177984_a()))
                    .func_206870_a(field_196409_a, Boolean.valueOf(flag)).func_206870_a(field_196411_b, Boolean.valueOf(flag1))
                    .func_206870_a(field_196413_c, Boolean.valueOf(flag2))
                    .func_206870_a(field_196414_y, Boolean.valueOf(flag3))
                    .func_206870_a(field_204514_u, Boolean.valueOf(fluidState.func_206886_c() == Fluids.field_204546_a));
        }

        @Override
        public BlockState func_196271_a(BlockState stateIn, Direction facing, BlockState facingState,
                                        IWorld worldIn, BlockPos currentPos, BlockPos facingPos) {
            // Checked first, so even a DOWN update of a flagged wall passes currentPos,
            // Fluids.field_204546_a and its func_205569_a value to func_205360_a.
            if (stateIn.func_177229_b(field_204514_u)) {
                worldIn.func_205219_F_().func_205360_a(currentPos, Fluids.field_204546_a,
                        Fluids.field_204546_a.func_205569_a(worldIn));
            }
            // Updates from below go straight to WallBlock with no local changes.
            if (facing == Direction.DOWN) {
                return super.func_196271_a(stateIn, facing, facingState, worldIn, currentPos, facingPos);
            }
            // Just the side equal to facing is recomputed from facingState and opposite; the
            // others are copied from stateIn. An UP update changes no side and only re-checks the
            // post.
            Direction opposite = facing.func_176734_d();
            boolean flag = facing == Direction.NORTH ? func_220113_a(facingState,
                    facingState.func_224755_d(worldIn, facingPos, opposite), opposite)
                    : stateIn.func_177229_b(field_196409_a);
            boolean flag1 = facing == Direction.EAST ? func_220113_a(facingState,
                    facingState.func_224755_d(worldIn, facingPos, opposite), opposite)
                    : stateIn.func_177229_b(field_196411_b);
            boolean flag2 = facing == Direction.SOUTH ? func_220113_a(facingState,
                    facingState.func_224755_d(worldIn, facingPos, opposite), opposite)
                    : stateIn.func_177229_b(field_196413_c);
            boolean flag3 = facing == Direction.WEST ? func_220113_a(facingState,
                    facingState.func_224755_d(worldIn, facingPos, opposite), opposite)
                    : stateIn.func_177229_b(field_196414_y);
            // false only for a straight north-south or east-west run; the post is also kept when something is above
            boolean flag4 = (!flag || flag1 || !flag2 || flag3) && (flag || !flag1 || flag2 || !flag3);
            // Because the result is built from stateIn, the fluid flag keeps whatever value
            // placement gave it.
            return stateIn
                    .func_206870_a(field_176256_a,
                            flag4 || !worldIn.func_175623_d(currentPos.func_177984_a()))
                    .func_206870_a(field_196409_a, Boolean.valueOf(flag)).func_206870_a(field_196411_b, Boolean.valueOf(flag1))
                    .func_206870_a(field_196413_c, Boolean.valueOf(flag2))
                    .func_206870_a(field_196414_y, Boolean.valueOf(flag3));
        }

        @Override
        public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
            // A non-empty parent list is returned unchanged. An empty one is swapped for a fixed
            // single-element list with one wall, so breaking it always yields an item.
            List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
            if (!dropsOriginal.isEmpty())
                return dropsOriginal;
            return Collections.singletonList(new ItemStack(this, 1));
        }
    }
}
