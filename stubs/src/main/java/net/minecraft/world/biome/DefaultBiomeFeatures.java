// Part of the stand-in for Minecraft 1.15.2 and Forge 31 (no registry serves them).
package net.minecraft.world.biome;

import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.feature.BlockClusterFeatureConfig;
import net.minecraft.world.gen.feature.Feature;
import net.minecraft.world.gen.feature.IFeatureConfig;

// What vanilla adds to its biomes, as plain recorded features (they generate nothing in the stand-in)
public class DefaultBiomeFeatures {
	// patches of dead bushes, of grass
	public static final BlockClusterFeatureConfig field_226729_Q_ = new BlockClusterFeatureConfig();
	public static final BlockClusterFeatureConfig field_226730_R_ = new BlockClusterFeatureConfig();

	// caves and canyons
	public static void func_222300_a(Biome biome) {
		// Caves and canyons become raw-generation features here; vanilla adds them as air carvers.
		add(biome, GenerationStage.Decoration.RAW_GENERATION, "cave", "canyon");
	}

	// mineshafts and strongholds
	public static void func_222295_c(Biome biome) {
		add(biome, GenerationStage.Decoration.UNDERGROUND_STRUCTURES, "mineshaft", "stronghold");
	}

	// lakes of water and of lava
	public static void func_222333_d(Biome biome) {
		add(biome, GenerationStage.Decoration.LAKES, "water_lake", "lava_lake");
	}

	// dungeons
	public static void func_222335_f(Biome biome) {
		add(biome, GenerationStage.Decoration.UNDERGROUND_STRUCTURES, "monster_room");
	}

	// the vanilla ores
	public static void func_222288_h(Biome biome) {
		add(biome, GenerationStage.Decoration.UNDERGROUND_ORES, "coal_ore", "iron_ore", "gold_ore", "redstone_ore", "diamond_ore", "lapis_ore");
	}

	private static void add(Biome biome, GenerationStage.Decoration stage, String... features) {
		for (String name : features)
			biome.func_203611_a(stage, Feature.recorded(name).func_225566_b_(IFeatureConfig.field_202429_e));
	}
}
