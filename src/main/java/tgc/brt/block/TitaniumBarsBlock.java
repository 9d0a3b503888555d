/*
 * Registers a pane-style bars block and its item, with a different material, sound and numbers
 * from the stone blocks and pickaxe harvest level 2. On the client, clientLoad gives the block a
 * render layer through RenderTypeLookup, reading the static field that registration filled. Drops
 * fall back to one of the block when the loot result is empty.
 */
package tgc.brt.block;

import java.util.Collections;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.PaneBlock;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.RenderTypeLookup;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.storage.loot.LootContext;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.registries.ObjectHolder;

import tgc.brt.BrtbModElements;
import tgc.brt.itemgroup.BrtbblocksItemGroup;

@BrtbModElements.ModElement.Tag
public class TitaniumBarsBlock extends BrtbModElements.ModElement {
    @ObjectHolder("brtb:titanium_bars")
    public static final Block block = null;

    public TitaniumBarsBlock(BrtbModElements instance) {
        super(instance, 635);
    }

    @Override
    public void initElements() {
        this.elements.blocks.add(() -> new CustomBlock());
        // The item takes the registered block's name, so this supplier must run after the block
        // from the first supplier is registered.
        this.elements.items.add(
                () -> new BlockItem(block, new Item.Properties().func_200916_a(BrtbblocksItemGroup.tab))
                        .setRegistryName(block.getRegistryName()));
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public void clientLoad(FMLClientSetupEvent event) {
        // Runs only on the client. It reads the ObjectHolder field, so registration must finish
        // before client setup, or block is still null here.
        RenderTypeLookup.setRenderLayer(block, RenderType.func_228641_d_());
    }

    public static class CustomBlock extends PaneBlock {
        public CustomBlock() {
            super(Block.Properties.func_200945_a(Material.field_151573_f)
                    .func_200947_a(SoundType.field_185852_e)
                    .func_200948_a(9f, 12f)
                    .func_200951_a(0)
                    .harvestLevel(2)
                    .harvestTool(ToolType.PICKAXE));
            // This path, under the brtb namespace, is what the holder field is keyed to.
            setRegistryName("titanium_bars");
        }

        @Override
        public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
            List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
            if (!dropsOriginal.isEmpty())
                return dropsOriginal;
            return Collections.singletonList(new ItemStack(this, 1));
        }
    }
}
