/*
 * Breaks the mod's ores at one fixed position and checks the item stacks and experience orbs each
 * break leaves. mine places the ore, breaks it with the given tool and returns only the stacks
 * that break added, so repeated calls in one test never see earlier drops. xp reads the value of
 * every orb now in the world; orbs pile up over the breaks, so callers compare counts from before
 * and after. The tests vary the enchantment, the game mode and the ore.
 */
package tgc.brt;

import static java.util.Arrays.asList;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import net.minecraft.block.Block;
import net.minecraft.enchantment.Enchantments;
import net.minecraft.entity.item.ExperienceOrbEntity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.GameType;

import tgc.brt.block.EnderiteOreBlock;
import tgc.brt.block.KimberliteBlock;
import tgc.brt.block.OnyxOreBlock;
import tgc.brt.block.PrismarineOreBlock;
import tgc.brt.block.PurpurOreBlock;
import tgc.brt.block.RubyOreBlock;
import tgc.brt.block.SodaliteOreBlock;
import tgc.brt.item.EnderiteShardItem;
import tgc.brt.item.OnyxItem;
import tgc.brt.item.PurpurShardItem;
import tgc.brt.item.RubyGemItem;
import tgc.brt.item.SodaliteCrystalItem;

// A player mines the mod's ores: each ore's procedure drops its gem and XP, Silk Touch the ore, creative nothing
class OresTest {
	private final Game game = new Game();
	/**
	 * The player is built for each test instance, so the switch to CREATIVE in one test never
	 * carries over to another.
	 */
	private final ServerPlayerEntity player = game.player(GameType.SURVIVAL);
	private final BlockPos pos = new BlockPos(3, 10, -2);

	// the items that breaking the ore with the tool dropped
	private List<ItemStack> mine(Block ore, ItemStack tool) {
		// game.drops() grows over calls, so subList from the size taken before the break keeps
		// only this break's stacks.
		int before = game.drops().size();
		game.set(pos, ore);
		game.breakBlock(player, tool, pos);
		// The block must be gone whether or not anything drops, including the cases with creative
		// mode and Silk Touch.
		assertTrue(game.world.func_175623_d(pos));
		List<ItemStack> drops = game.drops();
		return drops.subList(before, drops.size());
	}

	private List<Integer> xp() {
		return game.world.getEntities().stream().filter(e -> e instanceof ExperienceOrbEntity).map(e -> ((ExperienceOrbEntity) e).field_70530_e)
				.collect(Collectors.toList());
	}

	@Test
	void rubyOreDropsAGemAndXpAtTheBlock() {
		List<ItemStack> drops = mine(RubyOreBlock.block, new ItemStack(Items.field_151035_b));
		assertEquals(1, drops.size(), "the ore drops nothing of itself, its procedure one gem");
		assertSame(RubyGemItem.block, drops.get(0).func_77973_b());
		// Only one block has been broken in this test, so the first ItemEntity is the gem; it must
		// sit at pos itself and not at a neighbouring block.
		ItemEntity gem = (ItemEntity) game.world.getEntities().stream().filter(e -> e instanceof ItemEntity).findFirst().get();
		assertEquals(pos, gem.func_180425_c());
		List<Integer> xp = xp();
		// Two orbs: one worth exactly 2 and one worth 1 to 4 inclusive; the check depends on the
		// order in which getEntities returns them.
		assertEquals(2, xp.size());
		assertEquals(2, xp.get(0));
		assertTrue(xp.get(1) >= 1 && xp.get(1) <= 4);
	}

	@Test
	void silkTouchDropsTheOreAndCreativeNothing() {
		List<ItemStack> drops = mine(RubyOreBlock.block, Game.enchanted(Items.field_151035_b, Enchantments.field_185306_r, 1));
		assertEquals(1, drops.size());
		assertSame(RubyOreBlock.block.func_199767_j(), drops.get(0).func_77973_b());
		// With Silk Touch the ore's own item drops and no orb is spawned.
		assertTrue(xp().isEmpty(), "no XP with Silk Touch");

		// The same player is switched to CREATIVE, and then neither a plain tool nor Silk Touch
		// gives drops or orbs.
		player.field_71134_c.func_73076_a(GameType.CREATIVE);
		assertTrue(mine(RubyOreBlock.block, new ItemStack(Items.field_151035_b)).isEmpty());
		assertTrue(mine(RubyOreBlock.block, Game.enchanted(Items.field_151035_b, Enchantments.field_185306_r, 1)).isEmpty());
		assertTrue(xp().isEmpty());
	}

	@Test
	void fortuneRaisesTheGemCount() {
		ItemStack tool = Game.enchanted(Items.field_151035_b, Enchantments.field_185308_t, 3);
		int gems = 0;
		// Fifty breaks with Fortune level 3, each giving 1 to 4 gems; a total above 50 fails only
		// if every single break gave one gem.
		for (int i = 0; i < 50; i++) {
			List<ItemStack> drops = mine(RubyOreBlock.block, tool);
			assertTrue(drops.size() >= 1 && drops.size() <= 4, "Fortune III adds up to three gems");
			assertTrue(drops.stream().allMatch(stack -> stack.func_77973_b() == RubyGemItem.block));
			gems += drops.size();
		}
		assertTrue(gems > 50);
	}

	@Test
	void eachOreRunsItsOwnProcedure() {
		// LinkedHashMap keeps the ores in insertion order, so they are mined in a fixed sequence;
		// the prismarine entry lists two items because both kinds must drop.
		Map<Block, List<Item>> yields = new LinkedHashMap<>();
		yields.put(EnderiteOreBlock.block, asList(EnderiteShardItem.block));
		yields.put(KimberliteBlock.block, asList(Items.field_151045_i));
		yields.put(OnyxOreBlock.block, asList(OnyxItem.block));
		yields.put(PrismarineOreBlock.block, asList(Items.field_179562_cC, Items.field_179563_cD));
		yields.put(PurpurOreBlock.block, asList(PurpurShardItem.block));
		yields.put(SodaliteOreBlock.block, asList(SodaliteCrystalItem.block));
		for (Map.Entry<Block, List<Item>> ore : yields.entrySet()) {
			int orbs = xp().size();
			List<ItemStack> drops = mine(ore.getKey(), new ItemStack(Items.field_151035_b));
			// The drops are compared as a set of item kinds, so the number of stacks does not
			// matter; the failure message is the ore's registry name.
			assertEquals(new HashSet<>(ore.getValue()), drops.stream().map(ItemStack::func_77973_b).collect(Collectors.toSet()),
					ore.getKey().getRegistryName().toString());
			// Each plain break adds exactly two orbs, measured against the count from before it
			// because orbs from earlier ores remain.
			assertEquals(orbs + 2, xp().size());
			// The Silk Touch break uses the same world and position and must yield exactly one
			// stack of the ore's own item.
			drops = mine(ore.getKey(), Game.enchanted(Items.field_151035_b, Enchantments.field_185306_r, 1));
			assertEquals(1, drops.size());
			assertSame(ore.getKey().func_199767_j(), drops.get(0).func_77973_b());
		}
	}
}
