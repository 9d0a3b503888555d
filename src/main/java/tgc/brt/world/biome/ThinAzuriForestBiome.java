/*
 * Defines a thin forest biome surfaced with AzuriNyliumBlock over MarlstoneGravelBlock, and gives
 * the builder brtb:azuri_plains as its parent. initElements queues a supplier that builds the
 * biome, and the ObjectHolder field receives the registered instance. At common setup, init makes
 * that instance a spawn biome and a WARM-type generation entry. Both calls pass the field, so they
 * depend on the injection having run before setup.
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
import net.minecraftforge.common.BiomeManager;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.registries.ObjectHolder;

import tgc.brt.BrtbModElements;
import tgc.brt.block.AzuriNyliumBlock;
import tgc.brt.block.MarlstoneGravelBlock;

@BrtbModElements.ModElement.Tag
public class ThinAzuriForestBiome extends BrtbModElements.ModElement {
	@ObjectHolder("brtb:thin_azuri_forest")
	public static final CustomBiome biome = null;

	public ThinAzuriForestBiome(BrtbModElements instance) {
		super(instance, 5303);
	}

	public void initElements() {
		elements.biomes.add(() -> new ThinAzuriForestBiome.CustomBiome());
	}

	public void init(FMLCommonSetupEvent event) {
		BiomeManager.addSpawnBiome(biome);
		// Weight 20 sets this biome's share among WARM entries. For example, against other WARM
		// entries whose weights sum to 80, it would be picked about 20 percent of the time.
		BiomeManager.addBiome(BiomeManager.BiomeType.WARM, new BiomeManager.BiomeEntry(biome, 20));
	}

	static class CustomBiome extends Biome {
		public CustomBiome() {
			super(new Biome.Builder().func_205417_d(0.5F).func_205421_a(0.1F).func_205420_b(0.2F).func_205414_c(0.5F)
					.func_205415_a(Biome.RainType.RAIN).func_205419_a(Biome.Category.FOREST).func_205412_a(-16769324)
					.func_205413_b(-16769324).func_205418_a("brtb:azuri_plains")
					.func_222351_a(SurfaceBuilder.field_215396_G, new SurfaceBuilderConfig(
							AzuriNyliumBlock.block.func_176223_P(), MarlstoneGravelBlock.block.func_176223_P(), MarlstoneGravelBlock.block.func_176223_P())));
			this.setRegistryName("thin_azuri_forest");
			DefaultBiomeFeatures.func_222300_a(this);
			DefaultBiomeFeatures.func_222295_c(this);
			DefaultBiomeFeatures.func_222335_f(this);
			DefaultBiomeFeatures.func_222288_h(this);
			// Adds disk patches in the ore stage using a vanilla block state, with radius 6 and
			// half-height 2. A patch replaces only the two listed states (the nylium and the
			// gravel), and the placement frequency is 4.
			this.func_203611_a(GenerationStage.Decoration.UNDERGROUND_ORES,
					Feature.field_202285_ae.func_225566_b_(new SphereReplaceConfig(Blocks.field_150351_n.func_176223_P(), 6, 2,
							Lists.newArrayList(AzuriNyliumBlock.block.func_176223_P(), MarlstoneGravelBlock.block.func_176223_P())))
							.func_227228_a_(Placement.field_215016_b.func_227446_a_(new FrequencyConfig(4))));
		}

		/**
		 * Each of the three colour overrides returns the same constant; posX and posZ are ignored,
		 * so the biome is tinted uniformly.
		 */
		@OnlyIn(Dist.CLIENT)
		public int func_225528_a_(double posX, double posZ) {
			return -9815809;
		}

		@OnlyIn(Dist.CLIENT)
		public int func_225529_c_() {
			return -9815809;
		}

		@OnlyIn(Dist.CLIENT)
		public int func_225527_a_() {
			return -9815809;
		}
	}
}
