/*
 * Defines a rainy biome surfaced with a single vanilla block and adds two weighted monster spawn
 * entries to it. As with the other biome elements, a deferred supplier builds CustomBiome, and
 * Forge fills the static field after registration. During common setup, init only tags the biome
 * as OCEAN. It makes no BiomeManager calls here, so this element adds no spawn-biome or
 * generation-list entries.
 */
package tgc.brt.world.biome;

import net.minecraft.block.Blocks;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.DefaultBiomeFeatures;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilder;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilderConfig;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.BiomeDictionary;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.registries.ObjectHolder;

import tgc.brt.BrtbModElements;

@BrtbModElements.ModElement.Tag
public class PrismarineLandsBiome extends BrtbModElements.ModElement {
    /**
     * Filled by Forge only if this path matches the "prismarine_lands" registry name; init
     * dereferences it via BiomeDictionary.
     */
    @ObjectHolder("brtb:prismarine_lands")
    public static final CustomBiome biome = null;

    public PrismarineLandsBiome(BrtbModElements instance) {
        super(instance, 3597);
    }

    @Override
    public void initElements() {
        // The supplier delays construction until the element list is consumed.
        this.elements.biomes.add(() -> new CustomBiome());
    }

    @Override
    public void init(FMLCommonSetupEvent event) {
        // The only setup step for this biome is this dictionary tag.
        BiomeDictionary.addTypes(biome, BiomeDictionary.Type.OCEAN);
    }

    static class CustomBiome extends Biome {
        public CustomBiome() {
            super(new Biome.Builder()
                .func_205417_d(0.5f)
                .func_205421_a(0f)
                .func_205420_b(0f)
                .func_205414_c(0.3f)
                .func_205415_a(Biome.RainType.RAIN)
                .func_205419_a(Biome.Category.TAIGA)
                .func_205412_a(-16733968)
                .func_205413_b(-16733968)
                .func_205418_a("taiga")
                .func_222351_a(
                    SurfaceBuilder.field_215396_G, new SurfaceBuilderConfig(
                        Blocks.field_180397_cI.func_176223_P(),
                        Blocks.field_180397_cI.func_176223_P(),
                        Blocks.field_180397_cI.func_176223_P()
                    )
                )
            );

            this.setRegistryName("prismarine_lands");
            
            // This biome gets four of the five DefaultBiomeFeatures calls that the barrens uses;
            // func_222333_d is not applied. All four need this, so they follow super.
            DefaultBiomeFeatures.func_222300_a(this);
            DefaultBiomeFeatures.func_222295_c(this);
            DefaultBiomeFeatures.func_222335_f(this);
            DefaultBiomeFeatures.func_222288_h(this);

            // Each SpawnListEntry takes a weight, then a minimum and maximum group size. Weight 60
            // against 10 makes this entry six times as likely as the next when both are
            // candidates. Because the minimum and maximum are equal, groups are exactly 4 here and
            // exactly 1 below.
            this.func_201866_a(EntityClassification.MONSTER, new Biome.SpawnListEntry(EntityType.field_200761_A, 60, 4, 4));
            this.func_201866_a(EntityClassification.MONSTER, new Biome.SpawnListEntry(EntityType.field_200800_n, 10, 1, 1));
        }

        @OnlyIn(Dist.CLIENT)
        @Override
        public int func_225528_a_(double posX, double posZ) {
            // Ignores its coordinates, so the value is the same everywhere and equals the two
            // overrides below.
            return -16724839;
        }

        @OnlyIn(Dist.CLIENT)
        @Override
        public int func_225527_a_() {
            return -16724839;
        }

        @OnlyIn(Dist.CLIENT)
        @Override
        public int func_225529_c_() {
            return -16724839;
        }
    }
}
