/*
 * Registers a stone pillar block whose only state property is a facing direction, plus its block
 * item. Placement maps the context's direction onto one of UP, EAST or SOUTH, and quarter-turn
 * rotation swaps facing between the east-west pair and the vertical pair. The drop override falls
 * back to one pillar when the loot tables give nothing.
 */
package tgc.brt.block;

import java.util.Collections;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.DirectionalBlock;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.state.DirectionProperty;
import net.minecraft.state.IProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.util.Direction;
import net.minecraft.util.Rotation;
import net.minecraft.world.storage.loot.LootContext;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.registries.ObjectHolder;

import tgc.brt.BrtbModElements;
import tgc.brt.itemgroup.BrtbblocksItemGroup;

@BrtbModElements.ModElement.Tag
public class PyroxenitePillarBlock extends BrtbModElements.ModElement {
    @ObjectHolder("brtb:pyroxenite_pillar")
    public static final Block block = null;

    public PyroxenitePillarBlock(BrtbModElements instance) {
        super(instance, 564);
    }

    @Override
    public void initElements() {
        this.elements.blocks.add(() -> new CustomBlock());
        this.elements.items
                .add(() -> new BlockItem(block, new Item.Properties().func_200916_a(BrtbblocksItemGroup.tab))
                        .setRegistryName(block.getRegistryName()));
    }

    public static class CustomBlock extends Block {
        /**
         * Reuses an existing direction property rather than defining a new one; it only works on
         * this block because the state builder below adds it.
         */
        public static final DirectionProperty FACING = DirectionalBlock.field_176387_N;

        public CustomBlock() {
            super(Block.Properties.func_200945_a(Material.field_151576_e)
                    .func_200947_a(SoundType.field_185851_d).func_200948_a(8, 24).func_200951_a(0).harvestLevel(4)
                    .harvestTool(ToolType.PICKAXE));
            // Sets FACING to SOUTH on the container's base state and stores that as the block's
            // default.
            this.func_180632_j((BlockState) ((BlockState) this.field_176227_L.func_177621_b()).func_206870_a(FACING,
                    Direction.SOUTH));
            this.setRegistryName("pyroxenite_pillar");
        }

        @Override
        protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
            // FACING is a valid key for this block's states only because it is listed here; the
            // with-calls elsewhere depend on it.
            builder.func_206894_a(new IProperty[] { FACING });
        }

        @Override
        public BlockState func_185499_a(BlockState state, Rotation rot) {
            // COUNTERCLOCKWISE_90 falls through into CLOCKWISE_90, so both quarter turns act the
            // same; any other rotation, and a NORTH or SOUTH facing, returns the state unchanged.
            // Example: EAST becomes UP after one turn and WEST after a second.
            switch (rot) {
            case COUNTERCLOCKWISE_90:
            case CLOCKWISE_90: {
                if (state.func_177229_b(FACING) == Direction.WEST || state.func_177229_b(FACING) == Direction.EAST)
                    return (BlockState) state.func_206870_a(FACING, Direction.UP);
                if (state.func_177229_b(FACING) == Direction.UP || state.func_177229_b(FACING) == Direction.DOWN) {
                    return (BlockState) state.func_206870_a(FACING, Direction.WEST);
                }
            }
            }
            return state;
        }

        /**
         * Maps the context's direction: WEST or EAST gives UP, NORTH or SOUTH gives EAST, and
         * anything else (UP or DOWN) gives SOUTH, so a newly placed pillar only ever faces one of
         * those three.
         */
        public BlockState func_196258_a(BlockItemUseContext context) {
            Direction enumfacing = context.func_196000_l();
            if (enumfacing == Direction.WEST || enumfacing == Direction.EAST)
                enumfacing = Direction.UP;
            else if (enumfacing == Direction.NORTH || enumfacing == Direction.SOUTH)
                enumfacing = Direction.EAST;
            else
                enumfacing = Direction.SOUTH;
            return (BlockState) this.func_176223_P().func_206870_a(FACING, enumfacing);
        }

        @Override
        public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
            // Loot-table drops are kept when present; only an empty list turns into a single
            // pillar item.
            List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
            if (!dropsOriginal.isEmpty())
                return dropsOriginal;
            return Collections.singletonList(new ItemStack(this, 1));
        }
    }
}
