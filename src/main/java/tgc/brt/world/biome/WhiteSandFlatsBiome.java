/*
 * Adds a white-sand desert biome and, at common setup, makes it a spawn biome and a weighted entry
 * in Forge's DESERT biome list. Construction is deferred through a supplier, and the nested class
 * then sets builder values, white sand over white sandstone, five default feature groups, a
 * vegetation feature at count 2 and seven monster spawn entries. init reads the static field that
 * the object holder fills at registration. It can rely on that because FMLCommonSetupEvent fires
 * after the registry events.
 */
package tgc.brt.world.biome;

import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.DefaultBiomeFeatures;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.feature.Feature;
import net.minecraft.world.gen.placement.FrequencyConfig;
import net.minecraft.world.gen.placement.Placement;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilder;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilderConfig;
import net.minecraftforge.common.BiomeManager;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.registries.ObjectHolder;

import tgc.brt.BrtbModElements;
import tgc.brt.block.WhiteSandBlock;
import tgc.brt.block.WhiteSandstoneBlock;

@BrtbModElements.ModElement.Tag
public class WhiteSandFlatsBiome extends BrtbModElements.ModElement {
	/**
	 * This field stays null until the biome is registered, and its name must match the one given
	 * to setRegistryName.
	 */
	@ObjectHolder("brtb:white_sand_flats")
	public static final CustomBiome biome = null;

	public WhiteSandFlatsBiome(BrtbModElements instance) {
		super(instance, 3478);
	}

	@Override
	public void initElements() {
		// Deferring construction keeps the constructor's reads of WhiteSandBlock.block and
		// WhiteSandstoneBlock.block from running before those fields are set.
		elements.biomes.add(() -> new CustomBiome());
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// If the biome were not yet registered, both calls would receive null from the holder
		// field.
		BiomeManager.addSpawnBiome(biome);
		// The weight is relative. Against the lakes entry's 12, this biome is chosen 20/12, about
		// 1.7 times as often, within the DESERT list.
		BiomeManager.addBiome(BiomeManager.BiomeType.DESERT, new BiomeManager.BiomeEntry(biome, 20));
	}

	static class CustomBiome extends Biome {
		public CustomBiome() {
			// White sand forms the top material and white sandstone both lower materials. RainType
			// NONE is used, and no parent-style string is passed, unlike the hills and peaks
			// biomes, which pass this biome's name.
			super(new Biome.Builder().func_205417_d(0.0F).func_205421_a(0.1F).func_205420_b(0.05F).func_205414_c(2.0F)
					.func_205415_a(Biome.RainType.NONE).func_205419_a(Biome.Category.DESERT).func_205412_a(4159204)
					.func_205413_b(329011)
					.func_222351_a(SurfaceBuilder.field_215396_G,
							new SurfaceBuilderConfig(WhiteSandBlock.block.func_176223_P(),
									WhiteSandstoneBlock.block.func_176223_P(), WhiteSandstoneBlock.block.func_176223_P())));
			setRegistryName("white_sand_flats");
			DefaultBiomeFeatures.func_222300_a(this);
			DefaultBiomeFeatures.func_222295_c(this);
			DefaultBiomeFeatures.func_222335_f(this);
			DefaultBiomeFeatures.func_222288_h(this);
			DefaultBiomeFeatures.func_222333_d(this);
			// The vegetation feature uses a count of 2, half the viridescent biome's 4.
			func_203611_a(GenerationStage.Decoration.VEGETAL_DECORATION,
					Feature.field_227248_z_.func_225566_b_(DefaultBiomeFeatures.field_226729_Q_)
							.func_227228_a_(Placement.field_215018_d.func_227446_a_(new FrequencyConfig(2))));
			// Each entry gives the type, its weight, and the minimum and maximum group size, both
			// fixed at 4. The seven weights sum to 175, so the weight-50 entry takes 50/175, about
			// 29%, of monster picks from these entries.
			func_201866_a(EntityClassification.MONSTER, new Biome.SpawnListEntry(EntityType.field_200725_aD, 10, 4, 4));
			func_201866_a(EntityClassification.MONSTER, new Biome.SpawnListEntry(EntityType.field_200741_ag, 50, 4, 4));
			func_201866_a(EntityClassification.MONSTER, new Biome.SpawnListEntry(EntityType.field_200797_k, 40, 4, 4));
			func_201866_a(EntityClassification.MONSTER, new Biome.SpawnListEntry(EntityType.field_200748_an, 40, 4, 4));
			func_201866_a(EntityClassification.MONSTER, new Biome.SpawnListEntry(EntityType.field_200803_q, 10, 4, 4));
			func_201866_a(EntityClassification.MONSTER, new Biome.SpawnListEntry(EntityType.field_200759_ay, 5, 4, 4));
			func_201866_a(EntityClassification.MONSTER, new Biome.SpawnListEntry(EntityType.field_200763_C, 20, 4, 4));
		}
	}
}
