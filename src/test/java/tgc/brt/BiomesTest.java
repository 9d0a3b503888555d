/*
 * Checks the mod's biomes after Game.mod() loads the mod. Every biome in the "brtb" namespace must
 * have a top block, and the named biomes must carry the mod's surface blocks and generation
 * features. Setup must add some biomes to the overworld's temperature lists and to the spawn-biome
 * list, and keep others out. Every lookup goes through Game.biome, which reads the Forge biome
 * registry, so the load has to run before any lookup.
 */
package tgc.brt;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import net.minecraft.block.Blocks;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.provider.BiomeProvider;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.feature.Feature;
import net.minecraft.world.gen.feature.SphereReplaceConfig;
import net.minecraftforge.common.BiomeManager;
import net.minecraftforge.registries.ForgeRegistries;

import tgc.brt.block.AzuriNyliumBlock;
import tgc.brt.block.GrandideriteBlock;
import tgc.brt.block.MarlstoneGravelBlock;
import tgc.brt.block.MauveNyliumBlock;
import tgc.brt.block.WhiteSandBlock;
import tgc.brt.block.WhiteSandstoneBlock;

// The biomes register with their surface and features; the overworld ones join the overworld's lists at setup
class BiomesTest {
	/**
	 * Turns the BiomeManager entries of one temperature type into their biomes, so that membership
	 * checks compare Biome objects rather than entries that also carry a number.
	 */
	private static List<Biome> overworld(BiomeManager.BiomeType type) {
		return BiomeManager.getBiomes(type).stream().map(entry -> entry.biome).collect(Collectors.toList());
	}

	@Test
	void biomesRegisterWithTheirSurfaceAndFeatures() {
		// Loads the mod first; without it the registry holds none of the mod's biomes and every
		// later lookup fails.
		Game.mod();
		// each of the mod's own biomes (the vanilla ones that the mod names are registered too)
		for (Biome biome : ForgeRegistries.BIOMES.getValues())
			if (biome.getRegistryName().func_110624_b().equals("brtb"))
				assertNotNull(biome.func_203944_q().func_204108_a(), biome.getRegistryName() + " has no top block");
		// assertSame compares identity, so each biome must hold the block's default state object
		// itself. The first call of each pair reads the top block named at 44, and the second
		// reads the biome's other surface block.
		assertSame(AzuriNyliumBlock.block.func_176223_P(), Game.biome("azuri_plains").func_203944_q().func_204108_a());
		assertSame(MarlstoneGravelBlock.block.func_176223_P(), Game.biome("azuri_plains").func_203944_q().func_204109_b());
		assertSame(MauveNyliumBlock.block.func_176223_P(), Game.biome("mauve_forest").func_203944_q().func_204108_a());
		assertSame(GrandideriteBlock.block.func_176223_P(), Game.biome("mauve_forest").func_203944_q().func_204109_b());
		assertSame(WhiteSandBlock.block.func_176223_P(), Game.biome("white_sand_lakes").func_203944_q().func_204108_a());
		assertSame(WhiteSandstoneBlock.block.func_176223_P(), Game.biome("white_sand_lakes").func_203944_q().func_204109_b());

		// Takes the first underground-ore feature of the Azuri Hills whose feature is
		// Feature.field_202285_ae. get() throws if there is none, which fails the test, and the
		// cast assumes that feature's config is a SphereReplaceConfig.
		SphereReplaceConfig gravel = (SphereReplaceConfig) Game.biome("azuri_hills").func_203607_a(GenerationStage.Decoration.UNDERGROUND_ORES)
				.stream().filter(f -> f.field_222737_a == Feature.field_202285_ae).findFirst().get().field_222738_b;
		assertSame(Blocks.field_150351_n.func_176223_P(), gravel.field_214693_a);
		// List equality is positional, so the config must list the nylium before the marlstone
		// gravel.
		assertEquals(Arrays.asList(AzuriNyliumBlock.block.func_176223_P(), MarlstoneGravelBlock.block.func_176223_P()), gravel.field_202434_d);
		assertFalse(Game.biome("white_sand_lakes").func_203607_a(GenerationStage.Decoration.LAKES).isEmpty(), "its lakes");
	}

	@Test
	void overworldBiomesJoinTheOverworldAtSetup() {
		Game.mod();
		// containsAll lets other biomes share the WARM list; only these four must be present.
		assertTrue(overworld(BiomeManager.BiomeType.WARM).containsAll(
				Arrays.asList(Game.biome("azuri_plains"), Game.biome("azuri_hills"), Game.biome("azuri_plateau"), Game.biome("azuri_mountains"))));
		assertTrue(overworld(BiomeManager.BiomeType.DESERT).containsAll(Arrays.asList(Game.biome("white_sand_flats"), Game.biome("white_sand_peaks"),
				Game.biome("marlstone_barrens"))));
		// findFirst().get() fails the test if the hills are missing from the WARM list; their
		// entry must carry 20.
		assertEquals(20, BiomeManager.getBiomes(BiomeManager.BiomeType.WARM).stream().filter(e -> e.biome == Game.biome("azuri_hills")).findFirst()
				.get().field_76292_a);
		assertTrue(BiomeProvider.field_201540_a.contains(Game.biome("white_sand_lakes")), "players may spawn there");

		// Each of these registered biomes is checked against every BiomeType and the spawn list,
		// and none may appear.
		for (String other : new String[]{"golden_plains", "mauve_forest", "prismarine_lands", "viridescent_hills"}) {
			for (BiomeManager.BiomeType type : BiomeManager.BiomeType.values())
				assertFalse(overworld(type).contains(Game.biome(other)), other + " stays out of the overworld");
			assertFalse(BiomeProvider.field_201540_a.contains(Game.biome(other)));
		}
	}
}
