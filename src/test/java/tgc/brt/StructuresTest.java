/*
 * Runs structure features from Game.feature on filled ground and compares the templates the world
 * records with positions and rotations worked out again from a Random with the same seed. That
 * recomputation assumes the order of draws the feature makes: one chance draw, a count, then for
 * each placement its coordinates, a rotation and one more draw. Any change to that order shifts
 * every later value and fails the comparison. A second world with different ground, or of another
 * dimension, must record no template.
 */
package tgc.brt;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import net.minecraft.block.Blocks;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.feature.ConfiguredFeature;
import net.minecraft.world.gen.feature.template.Template;
import net.minecraft.world.server.ServerWorld;

import tgc.brt.block.AzuriNyliumBlock;
import tgc.brt.block.GrandideriteBlock;
import tgc.brt.block.MarlstoneBlock;
import tgc.brt.world.dimension.AlexandrothDimension;
import tgc.brt.world.dimension.UltramarineLandsDimension;
import tgc.brt.world.structure.AzuriS6Structure;
import tgc.brt.world.structure.PrismarineSpike1Structure;

// Structure features sit in their biomes and, in their dimension on their ground block, place their template
class StructuresTest {
	// a seed whose first draw passes the structures' chance
	private static final long SEED = 9;

	/**
	 * Returns template positions in placement order, so comparing the lists checks order as well
	 * as values.
	 */
	private static List<BlockPos> placed(ServerWorld world) {
		return world.getPlacedTemplates().stream().map(t -> t.pos).collect(Collectors.toList());
	}

	@Test
	void prismarineSpikesRiseFromGrandideriteInTheUltramarineLands() {
		ConfiguredFeature<?, ?> spike = Game.feature("prismarine_lands", GenerationStage.Decoration.UNDERGROUND_STRUCTURES, PrismarineSpike1Structure.class);
		ServerWorld lands = new Game().server.func_71218_a(UltramarineLandsDimension.type);
		Game.fill(lands, new BlockPos(16, 0, 32), new BlockPos(31, 40, 47), GrandideriteBlock.block);
		// The feature runs from (16, 0, 32), the corner of the filled box, and its return value is
		// not checked.
		spike.func_222734_a(lands, null, new Random(SEED), new BlockPos(16, 0, 32));

		Random draws = new Random(SEED);
		// The first draw is a value from 1 to 1000000 that must be at most 200000, a one-in-five
		// chance; this checks that SEED passes.
		assertTrue(draws.nextInt(1000000) + 1 <= 200000);
		List<BlockPos> expected = new ArrayList<>();
		List<Rotation> rotations = new ArrayList<>();
		// Two to four spikes; x and z stay inside the 16 by 16 box from the origin, and y is
		// |nextInt(41) - 24|, 0 to 24, so a draw of 0 gives y 24 and an expected position at 28.
		for (int count = draws.nextInt(3) + 2; count > 0; count--) {
			int x = 16 + draws.nextInt(16);
			int z = 32 + draws.nextInt(16);
			int y = Math.abs(draws.nextInt(41) - 24);
			// nextInt(3) reaches only the first three Rotation values; the nextInt(2) after it is
			// not used in the expectation, but it must be drawn so the next spike's draws line up.
			rotations.add(Rotation.values()[draws.nextInt(3)]);
			draws.nextInt(2);
			expected.add(new BlockPos(x, y + 4, z));
		}
		assertEquals(expected, placed(lands));
		assertEquals(rotations, lands.getPlacedTemplates().stream().map(t -> t.settings.func_186215_c()).collect(Collectors.toList()));
		for (Template.Placed template : lands.getPlacedTemplates())
			assertEquals(new ResourceLocation("brtb:prismarine_spike_1"), template.name);

		// A fresh Game gives the same dimension with field_150348_b ground, so the same seed and
		// origin must place nothing.
		ServerWorld stony = new Game().server.func_71218_a(UltramarineLandsDimension.type);
		Game.fill(stony, new BlockPos(16, 0, 32), new BlockPos(31, 40, 47), Blocks.field_150348_b);
		spike.func_222734_a(stony, null, new Random(SEED), new BlockPos(16, 0, 32));
		assertEquals(0, stony.getPlacedTemplates().size(), "no spike on other ground");
	}

	@Test
	void azuriConifersGrowOnAzuriNyliumInAlexandrothOnly() {
		ConfiguredFeature<?, ?> conifer = Game.feature("thin_azuri_forest", GenerationStage.Decoration.SURFACE_STRUCTURES, AzuriS6Structure.class);
		Game game = new Game();
		ServerWorld alexandroth = game.server.func_71218_a(AlexandrothDimension.type);
		// Both worlds get MarlstoneBlock up to y 9 and AzuriNyliumBlock at y 10, with the same
		// seed, so only the dimension differs.
		for (ServerWorld world : new ServerWorld[]{alexandroth, game.world}) {
			Game.fill(world, new BlockPos(0, 0, 0), new BlockPos(15, 9, 15), MarlstoneBlock.block);
			Game.fill(world, new BlockPos(0, 10, 0), new BlockPos(15, 10, 15), AzuriNyliumBlock.block);
			conifer.func_222734_a(world, null, new Random(SEED), BlockPos.field_177992_a);
		}

		Random draws = new Random(SEED);
		// The chance here is 100000 out of 1000000, one in ten; then one or two conifers are
		// placed at y 10, on the nylium layer, each followed by two draws the expectation does not
		// use.
		assertTrue(draws.nextInt(1000000) + 1 <= 100000);
		List<BlockPos> expected = new ArrayList<>();
		for (int count = draws.nextInt(2) + 1; count > 0; count--) {
			expected.add(new BlockPos(draws.nextInt(16), 10, draws.nextInt(16)));
			draws.nextInt(3);
			draws.nextInt(2);
		}
		assertEquals(expected, placed(alexandroth));
		assertEquals(new ResourceLocation("brtb:azuri_conifer_5b"), alexandroth.getPlacedTemplates().get(0).name);
		assertEquals(0, game.world.getPlacedTemplates().size(), "no conifer in the overworld");
	}
}
