/*
 * Covers the Alexandroth dimension end to end. A helper builds a portal frame, the igniter lights
 * it, and a player goes through and back. A dropped item passes through, and the dimension's
 * generator and biomes are checked. One Game and one survival player serve each test; JUnit builds
 * a new instance per test method by default, so tests share no world. The travel test depends on
 * its order of steps: the player enters, stays, steps out, waits until field_71088_bW reaches 0,
 * and only then returns.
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
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.GameType;
import net.minecraft.world.biome.provider.BiomeProvider;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.server.ServerWorld;

import tgc.brt.block.MarlstoneBlock;
import tgc.brt.block.UltramarinePortalFrameBlock;
import tgc.brt.item.AlexandrothItem;
import tgc.brt.world.dimension.AlexandrothDimension;

// The igniter lights a portal in a frame; the portal takes players to Alexandroth and back, and items too
class AlexandrothTest {
	private final Game game = new Game();
	private final ServerPlayerEntity player = game.player(GameType.SURVIVAL);

	// a 4x5 frame along x, its 2x3 inside empty, with its lower left corner at x, y
	private void frame(int x, int y) {
		// Only border cells are set: a=0 and a=3 are the sides, h=0 and h=4 the bottom and top.
		// That gives 2*5 + 2*2 = 14 frame blocks around a gap of 6.
		for (int a = 0; a < 4; a++)
			for (int h = 0; h < 5; h++)
				if (a == 0 || a == 3 || h == 0 || h == 4)
					game.set(new BlockPos(x + a, y + h, 0), UltramarinePortalFrameBlock.block);
	}

	@Test
	void theIgniterLightsAFrameWhosePortalLeadsThereAndBack() {
		frame(0, 0);
		ItemStack igniter = new ItemStack(AlexandrothItem.block);
		// Used on the top face of the bottom frame block at (1,0,0), which is directly under the
		// gap's lower left cell (1,1,0).
		game.use(player, igniter, new BlockPos(1, 0, 0), Direction.UP);
		for (int a = 1; a <= 2; a++)
			for (int h = 1; h <= 3; h++)
				assertSame(AlexandrothDimension.portal, game.world.getBlock(new BlockPos(a, h, 0)));
		// Six is exactly the 2x3 gap; a larger count would mean the portal spread outside the
		// frame.
		assertEquals(6, Game.count(game.world, AlexandrothDimension.portal));
		assertEquals(1, igniter.func_77952_i(), "one use of the igniter");

		// (1.5, 1, 0.5) is the centre of cell (1,1,0), inside the lit portal, so the next tick
		// should carry the player across.
		player.func_70107_b(1.5, 1, 0.5);
		player.func_70071_h_();
		ServerWorld alexandroth = game.server.func_71218_a(AlexandrothDimension.type);
		assertSame(alexandroth, player.field_70170_p);
		assertSame(AlexandrothDimension.portal, alexandroth.getBlock(new BlockPos(1, 1, 0)), "a portal stands where the player arrives");
		// The arrival side gets a whole copy, 6 portal and 14 frame blocks, the same counts
		// frame() produces.
		assertEquals(6, Game.count(alexandroth, AlexandrothDimension.portal));
		assertEquals(14, Game.count(alexandroth, UltramarinePortalFrameBlock.block));

		player.func_70071_h_();
		assertSame(alexandroth, player.field_70170_p, "no bounce back while the player stays in the portal");
		// z 3.5 is three blocks off the portal plane at z 0, so the player is out of it while the
		// counter runs down.
		player.func_70107_b(1.5, 1, 3.5);
		while (player.field_71088_bW > 0)
			player.func_70071_h_();
		player.func_70107_b(1.5, 1, 0.5);
		player.func_70071_h_();
		assertSame(game.world, player.field_70170_p);
		// The player comes back at the same x and z they entered at, because the original portal
		// is reused.
		assertEquals(1.5, player.func_226277_ct_());
		assertEquals(0.5, player.func_226281_cx_());
		assertEquals(6, Game.count(game.world, AlexandrothDimension.portal), "the old portal is the way back");

		// (2.5, 2, 0.5) lies in cell (2,2,0), the right column of the gap, so the item starts
		// inside the portal.
		ItemEntity item = new ItemEntity(game.world, 2.5, 2, 0.5, new ItemStack(Items.field_151045_i));
		game.world.func_217376_c(item);
		game.tick();
		assertSame(alexandroth, item.field_70170_p, "an item dropped in the portal passes too");
		assertTrue(alexandroth.getEntities().contains(item));
	}

	@Test
	void anIncompleteFrameStaysEmpty() {
		frame(0, 0);
		// Puts the default state of Blocks.field_150350_a at (3,2,0) on the right side, so the
		// frame is no longer complete.
		game.world.func_175656_a(new BlockPos(3, 2, 0), Blocks.field_150350_a.func_176223_P());
		game.use(player, new ItemStack(AlexandrothItem.block), new BlockPos(1, 0, 0), Direction.UP);
		assertEquals(0, Game.count(game.world, AlexandrothDimension.portal));
	}

	@Test
	void alexandrothIsMarlstoneUnderTheAzuriAndViridescentBiomes() {
		// Reads the generator of the Alexandroth world, whose settings must name Marlstone as the
		// first block checked and Blocks.field_150355_j as the second.
		ChunkGenerator<?> generator = game.server.func_71218_a(AlexandrothDimension.type).func_201675_m().func_186060_c();
		assertSame(MarlstoneBlock.block.func_176223_P(), generator.func_201496_X_().func_205532_l());
		assertSame(Blocks.field_150355_j.func_176223_P(), generator.func_201496_X_().func_205533_m());
		assertTrue(AlexandrothDimension.type.func_218272_d(), "an open sky");

		BiomeProvider provider = generator.func_202090_b();
		Set<String> seen = new HashSet<>();
		// Samples a 41 by 41 grid, x and z from -2000 to 2000 in steps of 100, 1681 points in all,
		// keeping each biome's registry path.
		for (int x = -2000; x <= 2000; x += 100)
			for (int z = -2000; z <= 2000; z += 100)
				seen.add(provider.func_225526_b_(x, 0, z).getRegistryName().func_110623_a());
		// Every sampled path must be one of these sixteen names, and the size check below rules
		// out a provider that returns only one biome.
		assertTrue(new HashSet<>(Arrays.asList("azuri_plains", "azuri_hills", "azuri_plateau", "azuri_mountains", "viridescent_plains",
				"viridescent_hills", "viridescent_plateaus", "viridescent_mountains", "azuri_forest", "azuri_forest_hills", "thin_azuri_forest",
				"wooded_azuri_hills", "wooded_azuri_plateaus", "thin_viridescent_forest", "wooded_viridescent_hills", "wooded_viridescent_plateaus"))
				.containsAll(seen), seen.toString());
		assertTrue(seen.size() > 1, seen.toString());
	}
}
