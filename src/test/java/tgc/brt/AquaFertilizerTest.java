/*
 * Tests for the Aqua Fertilizer item, run against a Game and its world; each test reads the list
 * of placed templates that the world records. Each test places blocks, applies the fertilizer
 * through game.use on the block's top face, and then checks the placed templates, the blocks left
 * in the world and what remains of the stack. The trees list is cleared before each sapling is
 * tried, so it holds only templates placed since then.
 */
package tgc.brt;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.GameType;
import net.minecraft.world.gen.feature.template.Template;

import tgc.brt.block.AzuriNyliumBlock;
import tgc.brt.block.AzuriSaplingBlock;
import tgc.brt.block.MarlstoneBlock;
import tgc.brt.block.ViridescentNyliumBlock;
import tgc.brt.block.ViridescentSaplingBlock;
import tgc.brt.item.AquaFertilizerItem;

// Aqua Fertilizer used on a sapling: under the open sky a tree template may grow; on nylium it spreads onto the marlstone next to it; one fertilizer is used each time unless creative
class AquaFertilizerTest {
	/**
	 * JUnit makes a new instance for each test method, so every test starts with its own Game,
	 * survival player and template list.
	 */
	private final Game game = new Game();
	private final ServerPlayerEntity player = game.player(GameType.SURVIVAL);
	private final List<Template.Placed> trees = game.world.getPlacedTemplates();

	// uses the fertilizer on the block until a tree grows or the stack is used up; returns how often it was used
	private int fertilize(BlockPos pos, ItemStack fertilizer) {
		int uses = 0;
		// The 64 cap matches the stack size, so a stack that never grows a tree is used up exactly
		// once. The list is empty on entry, so at least one use always happens.
		while (trees.isEmpty() && uses < 64) {
			game.use(player, fertilizer, pos, Direction.UP);
			uses++;
		}
		return uses;
	}

	@Test
	void fertilizedSaplingsGrowTheirConifers() {
		BlockPos pos = new BlockPos(4, 1, 7);
		for (Block sapling : new Block[] {AzuriSaplingBlock.block, ViridescentSaplingBlock.block}) {
			trees.clear();
			game.set(pos, sapling);
			ItemStack fertilizer = new ItemStack(AquaFertilizerItem.block, 64);
			int uses = fertilize(pos, fertilizer);
			assertFalse(trees.isEmpty(), "a tree grows now and then");
			// If three uses were needed, 61 of the 64 must remain.
			assertEquals(64 - uses, fertilizer.func_190916_E(), "one fertilizer per use");
			String kind = sapling == AzuriSaplingBlock.block ? "azuri" : "viridescent";
			for (Template.Placed tree : trees) {
				assertEquals("brtb", tree.name.func_110624_b());
				String path = tree.name.func_110623_a();
				assertTrue(path.matches(kind + "_conifer_[579][ab]"), path);
				// The second-to-last character is the size digit d, and the offset is (d - '1') /
				// 2: '5' gives 2, '7' gives 3 and '9' gives 4. For example, conifer_7a must sit at
				// (1, 1, 4).
				int half = (path.charAt(path.length() - 2) - '1') / 2;
				assertEquals(new BlockPos(4 - half, 1, 7 - half), tree.pos, "the tree is centred on the sapling");
			}
		}
	}

	@Test
	void eachOfTheSixConifersGrowsNowAndThenOneAtATime() {
		BlockPos pos = new BlockPos(0, 1, 0);
		for (String kind : new String[] {"azuri", "viridescent"}) {
			trees.clear();
			game.set(pos, kind.equals("azuri") ? AzuriSaplingBlock.block : ViridescentSaplingBlock.block);
			// A fresh one-item stack is used each time, so the 300 tries never run out. The list
			// only grows, so comparing sizes counts the trees placed by a single use.
			for (int i = 0; i < 300; i++) {
				int before = trees.size();
				game.use(player, new ItemStack(AquaFertilizerItem.block), pos, Direction.UP);
				assertTrue(trees.size() <= before + 1, "one use grows one tree at most");
			}
			// Comparing sets proves that all six names of the kind appeared within 300 uses and
			// that no other name did.
			assertEquals(new java.util.TreeSet<>(java.util.Arrays.asList(kind + "_conifer_5a", kind + "_conifer_5b", kind + "_conifer_7a", kind + "_conifer_7b",
					kind + "_conifer_9a", kind + "_conifer_9b")),
					trees.stream().map(tree -> tree.name.func_110623_a()).collect(java.util.stream.Collectors.toCollection(java.util.TreeSet::new)));
		}
	}

	@Test
	void nyliumSpreadsOntoTheMarlstoneNextToIt() {
		BlockPos pos = new BlockPos(0, 1, 0);
		for (Block nylium : new Block[] {AzuriNyliumBlock.block, ViridescentNyliumBlock.block}) {
			game.set(pos, nylium);
			// Three marlstone blocks are placed around the nylium; the assertions' messages tell
			// which ones count as next to it.
			game.set(pos.func_177974_f(), MarlstoneBlock.block);
			game.set(pos.func_177978_c().func_177977_b(), MarlstoneBlock.block);
			game.set(pos.func_177978_c().func_177974_f(), MarlstoneBlock.block);
			ItemStack fertilizer = new ItemStack(AquaFertilizerItem.block, 64);
			game.use(player, fertilizer, pos, Direction.UP);
			assertSame(nylium, game.world.getBlock(pos.func_177974_f()));
			assertSame(nylium, game.world.getBlock(pos.func_177978_c().func_177977_b()), "diagonally below");
			assertSame(MarlstoneBlock.block, game.world.getBlock(pos.func_177978_c().func_177974_f()), "a corner is not next to it");
			// One use on nylium takes one fertilizer, 64 to 63, even though the marlstone changes.
			assertEquals(63, fertilizer.func_190916_E());
		}
	}

	@Test
	void noTreeGrowsUnderARoofYetFertilizerIsUsed() {
		BlockPos pos = new BlockPos(0, 1, 0);
		game.set(pos, AzuriSaplingBlock.block);
		// This block sits five above the sapling and serves as the roof.
		game.set(new BlockPos(0, 6, 0), Blocks.field_150348_b);
		ItemStack fertilizer = new ItemStack(AquaFertilizerItem.block, 64);
		// No tree ever grows, so the loop runs to its cap and uses the whole stack.
		assertEquals(64, fertilize(pos, fertilizer));
		assertTrue(trees.isEmpty());
		assertTrue(fertilizer.func_190926_b());
		assertSame(AzuriSaplingBlock.block, game.world.getBlock(pos));
	}

	@Test
	void creativeUsesNoneAndOtherBlocksAreLeftAlone() {
		BlockPos pos = new BlockPos(0, 1, 0);
		game.set(pos, Blocks.field_150348_b);
		ItemStack fertilizer = new ItemStack(AquaFertilizerItem.block, 64);
		// No tree can grow on stone, so this loop runs all 64 times without taking any fertilizer.
		fertilize(pos, fertilizer);
		assertEquals(64, fertilizer.func_190916_E(), "stone takes no fertilizer");
		assertTrue(trees.isEmpty());
		assertSame(Blocks.field_150348_b, game.world.getBlock(pos));

		player.field_71134_c.func_73076_a(GameType.CREATIVE);
		game.set(pos, ViridescentSaplingBlock.block);
		// The same stack, still at 64, is used here, so its unchanged count shows that creative
		// mode used none.
		fertilize(pos, fertilizer);
		assertFalse(trees.isEmpty());
		assertEquals(64, fertilizer.func_190916_E(), "creative uses none");
	}
}
