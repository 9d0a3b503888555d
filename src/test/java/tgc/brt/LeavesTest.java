/*
 * Breaks Azuri and Viridescent folium over and over at one spot and sorts what drops: bare-handed,
 * with Silk Touch, in creative, and with Fortune. The test's Game gathers drops across calls, so
 * breakFolium returns only the stacks that its own breaks added.
 */
package tgc.brt;

import static java.util.Arrays.asList;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import net.minecraft.block.Block;
import net.minecraft.enchantment.Enchantments;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.GameType;

import tgc.brt.block.AzuriFoliumBlock;
import tgc.brt.block.AzuriSaplingBlock;
import tgc.brt.block.ViridescentFoliumBlock;
import tgc.brt.block.ViridescentSaplingBlock;
import tgc.brt.item.AzuriFruitItem;
import tgc.brt.item.AzuriStickItem;
import tgc.brt.item.ViridescentFruitItem;
import tgc.brt.item.ViridescentStickItem;

// Breaking Azuri and Viridescent folium: Silk Touch drops the folium, otherwise fruit, sticks and saplings by chance
class LeavesTest {
	private final Game game = new Game();
	private final ServerPlayerEntity player = game.player(GameType.SURVIVAL);
	private final BlockPos pos = new BlockPos(0, 20, 0);

	// what breaking the folium a number of times with the tool dropped
	private List<ItemStack> breakFolium(Block folium, ItemStack tool, int times) {
		// Marks where this call's drops begin, because earlier calls in the same test left item
		// entities in the world.
		int before = game.drops().size();
		for (int i = 0; i < times; i++) {
			// The block is set again on each pass because each break clears it; the check at 495
			// confirms the clearing.
			game.set(pos, folium);
			game.breakBlock(player, tool, pos);
			assertTrue(game.world.func_175623_d(pos));
		}
		List<ItemStack> drops = game.drops();
		return drops.subList(before, drops.size());
	}

	private static Set<Item> items(List<ItemStack> drops) {
		return drops.stream().map(ItemStack::func_77973_b).collect(Collectors.toSet());
	}

	@Test
	void foliumDropsFruitSticksAndSaplingsByChance() {
		// Six hundred bare-handed breaks, so that each chance-based drop shows up; the item set
		// must be exactly fruit, stick and sapping item, with no folium.
		List<ItemStack> azuri = breakFolium(AzuriFoliumBlock.block, ItemStack.field_190927_a, 600);
		assertEquals(new HashSet<>(asList(AzuriFruitItem.block, AzuriStickItem.block, AzuriSaplingBlock.block.func_199767_j())), items(azuri));
		// Fewer stacks than breaks shows that not every break drops something.
		assertTrue(azuri.size() < 600, "the folium itself never drops, its fruit only by chance");
		List<ItemStack> viridescent = breakFolium(ViridescentFoliumBlock.block, ItemStack.field_190927_a, 600);
		assertEquals(new HashSet<>(asList(ViridescentFruitItem.block, ViridescentStickItem.block, ViridescentSaplingBlock.block.func_199767_j())),
				items(viridescent));
	}

	@Test
	void silkTouchDropsTheFoliumAndCreativeNothing() {
		// Items.field_151035_b with Silk Touch I. A single break must drop exactly one stack, and
		// that stack is the folium's own item.
		ItemStack silk = Game.enchanted(Items.field_151035_b, Enchantments.field_185306_r, 1);
		for (Block folium : asList(AzuriFoliumBlock.block, ViridescentFoliumBlock.block)) {
			List<ItemStack> drops = breakFolium(folium, silk, 1);
			assertEquals(1, drops.size());
			assertSame(folium.func_199767_j(), drops.get(0).func_77973_b());
		}
		// The same player is switched to creative; fifty breaks of each folium must then drop
		// nothing.
		player.field_71134_c.func_73076_a(GameType.CREATIVE);
		assertTrue(breakFolium(AzuriFoliumBlock.block, ItemStack.field_190927_a, 50).isEmpty());
		assertTrue(breakFolium(ViridescentFoliumBlock.block, ItemStack.field_190927_a, 50).isEmpty());
	}

	@Test
	void fortuneRaisesTheFruit() {
		// Counts fruit stacks over 300 bare-handed breaks and over 300 breaks with Fortune III,
		// and expects more with Fortune.
		long plain = breakFolium(AzuriFoliumBlock.block, ItemStack.field_190927_a, 300).stream().filter(s -> s.func_77973_b() == AzuriFruitItem.block).count();
		long lucky = breakFolium(AzuriFoliumBlock.block, Game.enchanted(Items.field_151035_b, Enchantments.field_185308_t, 3), 300).stream()
				.filter(s -> s.func_77973_b() == AzuriFruitItem.block).count();
		assertTrue(lucky > plain, plain + " fruit plain, " + lucky + " with Fortune III");
	}
}
