/*
 * Looks up ore features by biome, stage and block class through Game.feature and runs them on
 * hand-filled boxes, first in the feature's own dimension and then in game.world. Ore must appear
 * only in place of its host rock and only in its own dimension. JUnit makes a new instance for
 * each test, so each test gets its own Game.
 */
package tgc.brt;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Random;

import org.junit.jupiter.api.Test;

import net.minecraft.block.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.feature.ConfiguredFeature;
import net.minecraft.world.server.ServerWorld;

import tgc.brt.block.JadeOreBlock;
import tgc.brt.block.MarlstoneBlock;
import tgc.brt.block.MarlstoneGravelBlock;
import tgc.brt.world.dimension.AlexandrothDimension;
import tgc.brt.world.dimension.UltramarineLandsDimension;

// The ore features that blocks add in init place their ore on its host rock, in their dimension only
class OreGenerationTest {
	private final Game game = new Game();

	@Test
	void jadeOreReplacesStoneInTheUltramarineLandsOnly() {
		ConfiguredFeature<?, ?> jade = Game.feature("golden_plains", GenerationStage.Decoration.UNDERGROUND_ORES, JadeOreBlock.class);
		ServerWorld lands = game.server.func_71218_a(UltramarineLandsDimension.type);
		// The two layers meet at y 32: the lower one (field_150348_b) is the host rock and the
		// upper one is a block the ore must leave alone.
		Game.fill(lands, new BlockPos(0, 0, 0), new BlockPos(15, 31, 15), Blocks.field_150348_b);
		Game.fill(lands, new BlockPos(0, 32, 0), new BlockPos(15, 63, 15), Blocks.field_150351_n);
		// A fixed seed of 3 makes placement repeatable; func_222734_a must return true here and
		// false in game.world with the same seed.
		assertTrue(jade.func_222734_a(lands, null, new Random(3), BlockPos.field_177992_a));
		assertTrue(Game.count(lands, JadeOreBlock.block) > 0);
		assertTrue(lands.getBlocks().entrySet().stream().filter(e -> e.getValue().func_177230_c() == JadeOreBlock.block)
				.allMatch(e -> e.getKey().func_177956_o() < 32), "only stone is replaced");
		// The upper box spans 16 by 32 by 16 blocks, 8192 in all, so any ore placed in the upper
		// layer would lower this count.
		assertEquals(16 * 32 * 16, Game.count(lands, Blocks.field_150351_n));

		// Same host rock, feature and seed, so only the dimension differs between this run and the
		// first one.
		Game.fill(game.world, new BlockPos(0, 0, 0), new BlockPos(15, 63, 15), Blocks.field_150348_b);
		assertFalse(jade.func_222734_a(game.world, null, new Random(3), BlockPos.field_177992_a));
		assertEquals(0, Game.count(game.world, JadeOreBlock.block));
	}

	@Test
	void marlstoneGravelReplacesMarlstoneInAlexandrothOnly() {
		ConfiguredFeature<?, ?> gravel = Game.feature("azuri_plains", GenerationStage.Decoration.UNDERGROUND_ORES, MarlstoneGravelBlock.class);
		ServerWorld alexandroth = game.server.func_71218_a(AlexandrothDimension.type);
		// Here the host rock is MarlstoneBlock from y 16 to 127, and the seed is 5.
		Game.fill(alexandroth, new BlockPos(0, 16, 0), new BlockPos(15, 127, 15), MarlstoneBlock.block);
		assertTrue(gravel.func_222734_a(alexandroth, null, new Random(5), BlockPos.field_177992_a));
		assertTrue(Game.count(alexandroth, MarlstoneGravelBlock.block) > 0);

		// The box in game.world is filled exactly like the one in Alexandroth, so a false result
		// and zero gravel can only come from the dimension.
		Game.fill(game.world, new BlockPos(0, 16, 0), new BlockPos(15, 127, 15), MarlstoneBlock.block);
		assertFalse(gravel.func_222734_a(game.world, null, new Random(5), BlockPos.field_177992_a));
		assertEquals(0, Game.count(game.world, MarlstoneGravelBlock.block));
	}
}
