/*
 * Defines a forest biome surfaced with MauveNyliumBlock over GrandideriteBlock and connects it to
 * registration. initElements hands the mod's element list a supplier that builds the biome, and
 * the registry then injects the registered instance into the biome field. init runs at common
 * setup and tags that instance as a forest in the BiomeDictionary, so it relies on the injection
 * having happened first.
 */
package tgc.brt.world.biome;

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
import tgc.brt.block.GrandideriteBlock;
import tgc.brt.block.MauveNyliumBlock;

@BrtbModElements.ModElement.Tag
public class MauveForestBiome extends BrtbModElements.ModElement {
	/**
	 * Starts null. Forge's ObjectHolder fills it after registration with the entry named
	 * brtb:mauve_forest, which matches the registry name set in the constructor.
	 */
	@ObjectHolder("brtb:mauve_forest")
	public static final CustomBiome biome = null;

	public MauveForestBiome(BrtbModElements instance) {
		super(instance, 5205);
	}

	public void initElements() {
		elements.biomes.add(() -> new MauveForestBiome.CustomBiome());
	}

	public void init(FMLCommonSetupEvent event) {
		BiomeDictionary.addTypes(biome, BiomeDictionary.Type.FOREST);
	}

	static class CustomBiome extends Biome {
		public CustomBiome() {
			super(new Biome.Builder().func_205417_d(0.8F).func_205421_a(0.1F).func_205420_b(0.2F).func_205414_c(0.7F)
					.func_205415_a(Biome.RainType.RAIN).func_205419_a(Biome.Category.FOREST).func_205412_a(-4750169)
					.func_205413_b(-9019254)
					.func_222351_a(SurfaceBuilder.field_215396_G,
							new SurfaceBuilderConfig(MauveNyliumBlock.block.func_176223_P(), GrandideriteBlock.block.func_176223_P(), GrandideriteBlock.block.func_176223_P())));
			this.setRegistryName("mauve_forest");
			DefaultBiomeFeatures.func_222300_a(this);
			DefaultBiomeFeatures.func_222295_c(this);
			DefaultBiomeFeatures.func_222335_f(this);
			DefaultBiomeFeatures.func_222288_h(this);
			// Weights 60 and 10 set the relative odds of these two entries in the monster list.
			// The first always spawns in groups of exactly 4 (minimum and maximum are both 4), and
			// the second always spawns singly.
			this.func_201866_a(EntityClassification.MONSTER, new Biome.SpawnListEntry(EntityType.field_200761_A, 60, 4, 4));
			this.func_201866_a(EntityClassification.MONSTER, new Biome.SpawnListEntry(EntityType.field_200800_n, 10, 1, 1));
		}

		/**
		 * Each of the three colour overrides returns a fixed value. posX and posZ are ignored
		 * here, so the tint does not vary anywhere in the biome.
		 */
		@OnlyIn(Dist.CLIENT)
		public int func_225528_a_(double posX, double posZ) {
			return -7442530;
		}

		@OnlyIn(Dist.CLIENT)
		public int func_225529_c_() {
			return -9019254;
		}

		@OnlyIn(Dist.CLIENT)
		public int func_225527_a_() {
			return -7442530;
		}
	}
}
