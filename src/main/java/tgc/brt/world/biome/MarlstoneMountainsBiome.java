/*
 * Defines the marlstone mountain biome and registers it with Forge, mirroring the barrens element.
 * The deferred supplier builds CustomBiome, Forge fills the static biome field after registration,
 * and init then tags the instance and adds it to Forge's spawn and DESERT lists. It differs from
 * the barrens in two builder numbers (0.4 and 0.6 instead of 0.1 and 0.3) and in the string passed
 * to func_205418_a.
 */
package tgc.brt.world.biome;

import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.DefaultBiomeFeatures;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilder;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilderConfig;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.BiomeDictionary;
import net.minecraftforge.common.BiomeManager;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.registries.ObjectHolder;

import tgc.brt.BrtbModElements;
import tgc.brt.block.MarlstoneGravelBlock;

@BrtbModElements.ModElement.Tag
public class MarlstoneMountainsBiome extends BrtbModElements.ModElement {
    /**
     * The holder path must match the "marlstone_mountains" registry name set in the constructor;
     * if they differ, the field stays null when init uses it.
     */
    @ObjectHolder("brtb:marlstone_mountains")
    public static final CustomBiome biome = null;

    public MarlstoneMountainsBiome(BrtbModElements instance) {
        super(instance, 3971);
    }

    @Override
    public void initElements() {
        // Deferred so that MarlstoneGravelBlock.block is read only when the supplier is called,
        // not when the element is created.
        this.elements.biomes.add(() -> new CustomBiome());
    }

    @Override
    public void init(FMLCommonSetupEvent event) {
        BiomeDictionary.addTypes(biome, BiomeDictionary.Type.DEAD);
        BiomeManager.addSpawnBiome(biome);

        // Uses the same weight, 32, as the barrens. With only these two in the DESERT list, each
        // would be picked half the time.
        BiomeManager.addBiome(BiomeManager.BiomeType.DESERT, new BiomeManager.BiomeEntry(biome, 32));
    }

    static class CustomBiome extends Biome {
        public CustomBiome() {
            super(new Biome.Builder()
                .func_205417_d(0f)
                .func_205421_a(0.4f)
                .func_205420_b(0.6f)
                .func_205414_c(2f)
                .func_205415_a(Biome.RainType.NONE)
                .func_205419_a(Biome.Category.DESERT)
                .func_205412_a(-16771909)
                .func_205413_b(-16771909)
                .func_205418_a("brtb:marlstone_barrens")
                .func_222351_a(
                    SurfaceBuilder.field_215396_G, new SurfaceBuilderConfig(
                        MarlstoneGravelBlock.block.func_176223_P(),
                        MarlstoneGravelBlock.block.func_176223_P(),
                        MarlstoneGravelBlock.block.func_176223_P()
                    )
                )
            );

            this.setRegistryName("marlstone_mountains");
            
            // These run after super because they take this; it receives the same five feature
            // calls as the barrens.
            DefaultBiomeFeatures.func_222300_a(this);
            DefaultBiomeFeatures.func_222295_c(this);
            DefaultBiomeFeatures.func_222335_f(this);
            DefaultBiomeFeatures.func_222288_h(this);
            DefaultBiomeFeatures.func_222333_d(this);
        }

        @OnlyIn(Dist.CLIENT)
        @Override
        public int func_225528_a_(double posX, double posZ) {
            // The position arguments are unused, so the value is uniform across the biome and
            // equals the other two overrides.
            return -12346215;
        }

        @OnlyIn(Dist.CLIENT)
        @Override
        public int func_225527_a_() {
            return -12346215;
        }

        @OnlyIn(Dist.CLIENT)
        @Override
        public int func_225529_c_() {
            return -12346215;
        }
    }
}
