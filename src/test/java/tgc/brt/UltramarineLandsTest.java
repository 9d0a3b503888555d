/*
 * Checks the Ultramarine Lands through the server world fetched for its dimension type. The first
 * test looks the type up by registry name and reads the default block and fluid from the chunk
 * generator's settings. It also checks that sleep is denied and samples the biome provider across
 * a wide grid. The second test moves players in and out of the lands. It checks that one arriving
 * over air gets a Grandiderite block under its feet, that a block already there is left alone, and
 * that going back to the overworld places nothing.
 */
package tgc.brt;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.junit.jupiter.api.Test;

import net.minecraft.block.Blocks;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.GameType;
import net.minecraft.world.biome.provider.BiomeProvider;
import net.minecraft.world.dimension.Dimension;
import net.minecraft.world.dimension.DimensionType;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.extensions.IForgeDimension;

import tgc.brt.block.GrandideriteBlock;
import tgc.brt.world.dimension.UltramarineLandsDimension;

// The Ultramarine Lands register, generate from Grandiderite, water and four biomes, deny sleep and give arrivals ground
class UltramarineLandsTest {
	private final Game game = new Game();
	private final ServerWorld lands = game.server.func_71218_a(UltramarineLandsDimension.type);

	@Test
	void theDimensionHasItsGroundBiomesAndNoSleep() {
		assertSame(UltramarineLandsDimension.type, DimensionType.func_193417_a(new ResourceLocation("brtb:ultramarine_lands")));
		Dimension dimension = lands.func_201675_m();
		ChunkGenerator<?> generator = dimension.func_186060_c();
		assertSame(GrandideriteBlock.block.func_176223_P(), generator.func_201496_X_().func_205532_l());
		assertSame(Blocks.field_150355_j.func_176223_P(), generator.func_201496_X_().func_205533_m());
		assertEquals(IForgeDimension.SleepResult.DENY, dimension.canSleepAt(game.player(GameType.SURVIVAL), BlockPos.field_177992_a));

		BiomeProvider provider = generator.func_202090_b();
		Set<String> seen = new HashSet<>();
		// A 41 by 41 grid from -2000 to 2000 in steps of 100, that is 1681 samples at y 0.
		for (int x = -2000; x <= 2000; x += 100)
			for (int z = -2000; z <= 2000; z += 100)
				seen.add(provider.func_225526_b_(x, 0, z).getRegistryName().toString());
		// A subset check: every biome seen must be one of the four, though not all four need to
		// appear.
		assertTrue(new HashSet<>(Arrays.asList("brtb:mauve_forest", "brtb:golden_plains", "brtb:diamond_wastes", "brtb:prismarine_lands"))
				.containsAll(seen), seen.toString());
		// At least two different biomes must turn up, so a provider returning one biome everywhere
		// fails.
		assertTrue(seen.size() > 1, seen.toString());
	}

	@Test
	void aPlayerArrivingOverAirGetsGrandideriteUnderfoot() {
		ServerPlayerEntity player = game.player(GameType.SURVIVAL);
		// Standing at y 70 over block column (3, 3) puts the block under the feet at (3, 69, 3).
		player.func_70107_b(3.5, 70, 3.5);
		player.func_212321_a(UltramarineLandsDimension.type);
		assertSame(lands, player.field_70170_p);
		assertSame(GrandideriteBlock.block, lands.getBlock(new BlockPos(3, 69, 3)));

		// A block placed here before the second arrival must survive it unchanged.
		lands.func_175656_a(new BlockPos(8, 69, 8), Blocks.field_150348_b.func_176223_P());
		ServerPlayerEntity other = game.player(GameType.SURVIVAL);
		other.func_70107_b(8.5, 70, 8.5);
		other.func_212321_a(UltramarineLandsDimension.type);
		assertSame(Blocks.field_150348_b, lands.getBlock(new BlockPos(8, 69, 8)));

		player.func_212321_a(DimensionType.field_223227_a_);
		// Checked in the overworld at the same spot the lands got a block.
		assertTrue(game.world.func_175623_d(new BlockPos(3, 69, 3)), "leaving for the overworld builds nothing");
	}
}
