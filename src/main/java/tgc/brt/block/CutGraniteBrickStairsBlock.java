/*
 * Registers a cut granite brick stairs block and its block item in VanillaVariantItemGroup.tab
 * through the mod's element system. The block supplier is queued before the item supplier because
 * the item wraps the injected block field and copies its registry name. CustomBlock builds a
 * StairsBlock with stone material and pickaxe harvesting, and drops one of itself when the loot
 * table gives nothing.
 */
package tgc.brt.block;

import java.util.Collections;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SoundType;
import net.minecraft.block.StairsBlock;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.storage.loot.LootContext;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.registries.ObjectHolder;

import tgc.brt.BrtbModElements;
import tgc.brt.itemgroup.VanillaVariantItemGroup;

@BrtbModElements.ModElement.Tag
public class CutGraniteBrickStairsBlock extends BrtbModElements.ModElement {
    /**
     * Stays null until Forge injects the registered block with this name, so the item supplier
     * below must not run earlier.
     */
    @ObjectHolder("brtb:cut_granite_brick_stairs")
    public static final Block block = null;

    public CutGraniteBrickStairsBlock(BrtbModElements instance) {
        super(instance, 840);
    }

    @Override
    public void initElements() {
        elements.blocks.add((Supplier<Block>) CustomBlock::new);
        elements.items.add((Supplier<Item>) ()
                -> new BlockItem(block, new Item.Properties().func_200916_a(VanillaVariantItemGroup.tab))
                .setRegistryName(block.getRegistryName())
        );
    }

    public static class CustomBlock extends StairsBlock {
        public CustomBlock() {
            // StairsBlock takes a base state first. Here it is the default state of a separate
            // Block built from the stone material alone, while the second argument carries this
            // block's own full property chain.
            super(new Block(Properties.func_200945_a(Material.field_151576_e)).func_176223_P(),
                Properties.func_200945_a(Material.field_151576_e)
                    .func_200947_a(SoundType.field_185851_d)
                    .func_200948_a(3F, 6F)
                    .func_200951_a(0)
                    .harvestLevel(0)
                    .harvestTool(ToolType.PICKAXE)
            );
            setRegistryName("cut_granite_brick_stairs");
        }

        @Override
        public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
            // A non-empty loot result is returned unchanged. Otherwise exactly one stairs item is
            // dropped, since a stairs block has no doubled form like a slab.
            List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
            return !dropsOriginal.isEmpty() ?
                dropsOriginal : Collections.singletonList(new ItemStack(this, 1));
        }
    }
}
