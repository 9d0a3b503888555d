/*
 * Defines a thin forest biome surfaced with ViridescentNyliumBlock over MarlstoneGravelBlock, and
 * gives the builder brtb:viridescent_plains as its parent. initElements queues a supplier that
 * builds it, and the ObjectHolder field receives the registered instance. Its init body is empty,
 * so this class neither tags the biome nor adds it to Forge's generation or spawn lists. The biome
 * appears only where other code chooses it by name, such as the biome table of
 * AlexandrothDimension.
 */
package tgc.brt.world.biome;

import com.google.common.collect.Lists;

import net.minecraft.block.Blocks;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.DefaultBiomeFeatures;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.feature.Feature;
import net.minecraft.world.gen.feature.SphereReplaceConfig;
import net.minecraft.world.gen.placement.FrequencyConfig;
import net.minecraft.world.gen.placement.Placement;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilder;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilderConfig;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.registries.ObjectHolder;

import tgc.brt.BrtbModElements;
import tgc.brt.block.MarlstoneGravelBlock;
import tgc.brt.block.ViridescentNyliumBlock;

@BrtbModElements.ModElement.Tag
public class ThinViridescentForestBiome extends BrtbModElements.ModElement {
    /**
     * Null until Forge injects the entry registered under the brtb namespace as
     * thin_viridescent_forest; the name must match setRegistryName in the constructor.
     */
    @ObjectHolder("brtb:thin_viridescent_forest")
    public static final CustomBiome biome = null;

    public ThinViridescentForestBiome(BrtbModElements instance) {
        super(instance, 5306);
    }

    @Override
    public void initElements() {
        this.elements.biomes.add(() -> new CustomBiome());
    }

    @Override
    public void init(FMLCommonSetupEvent event) {}

    static class CustomBiome extends Biome {
        public CustomBiome() {
            super(new Biome.Builder()
                .func_205417_d(0.5f)
                .func_205421_a(0.1f)
                .func_205420_b(0.2f)
                .func_205414_c(0.5f)
                .func_205415_a(Biome.RainType.RAIN)
                .func_205419_a(Biome.Category.FOREST)
                .func_205412_a(-16736384)
                .func_205413_b(-16736384)
                .func_205418_a("brtb:viridescent_plains")
                .func_222351_a(
                    SurfaceBuilder.field_215396_G, new SurfaceBuilderConfig(
                        ViridescentNyliumBlock.block.func_176223_P(),
                        MarlstoneGravelBlock.block.func_176223_P(),
                        MarlstoneGravelBlock.block.func_176223_P()
                    )
                )
            );

            this.setRegistryName("thin_viridescent_forest");
            
            DefaultBiomeFeatures.func_222300_a(this);
            DefaultBiomeFeatures.func_222295_c(this);
            DefaultBiomeFeatures.func_222335_f(this);
            DefaultBiomeFeatures.func_222288_h(this);
            // Applies a fifth shared DefaultBiomeFeatures group on top of the four in the same
            // order, before the two biome-specific features below are added.
            DefaultBiomeFeatures.func_222333_d(this);

            // Vegetation stage: a feature configured from a shared DefaultBiomeFeatures config,
            // with a placement frequency of 4.
            func_203611_a(GenerationStage.Decoration.VEGETAL_DECORATION, Feature.field_227248_z_.func_225566_b_(DefaultBiomeFeatures.field_226730_R_).func_227228_a_(Placement.field_215018_d.func_227446_a_(new FrequencyConfig(4))));
            // Ore stage: disk patches of a vanilla block state with radius 6 and half-height 2. A
            // patch replaces only the viridescent nylium and the marlstone gravel states in the
            // list, and the frequency is 4.
            func_203611_a(GenerationStage.Decoration.UNDERGROUND_ORES, Feature.field_202285_ae.func_225566_b_(new SphereReplaceConfig(Blocks.field_150351_n.func_176223_P(), 6, 2, Lists.newArrayList(ViridescentNyliumBlock.block.func_176223_P(), MarlstoneGravelBlock.block.func_176223_P()))).func_227228_a_(Placement.field_215016_b.func_227446_a_(new FrequencyConfig(4))));
        }

        /**
         * All three colour overrides return one constant whatever the position. That constant is
         * 16 below the two colour values given to the builder (-16736400 against -16736384).
         */
        @OnlyIn(Dist.CLIENT)
        @Override
        public int func_225528_a_(double posX, double posZ) {
            return -16736400;
        }

        @OnlyIn(Dist.CLIENT)
        @Override
        public int func_225527_a_() {
            return -16736400;
        }

        @OnlyIn(Dist.CLIENT)
        @Override
        public int func_225529_c_() {
            return -16736400;
        }
    }
}
