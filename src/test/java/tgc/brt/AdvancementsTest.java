/*
 * Checks that one survival player tick grants a brtb advancement only when every item of its set
 * is in the inventory, and not when one is missing. doneAfterTick gets a player from the shared
 * Game and inserts each item as a single stack. It ticks once, then looks up the advancement by
 * ResourceLocation through the server and returns that player's progress result. Each test pairs a
 * full set that must pass with a set one item short that must fail.
 */
package tgc.brt;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.GameType;

import tgc.brt.block.AmethystBlock;
import tgc.brt.block.CarnelianBlock;
import tgc.brt.block.MalachiteBlock;
import tgc.brt.block.OpalBlock;
import tgc.brt.block.SmoothAzuriteBlock;
import tgc.brt.block.TigersEyeBlock;
import tgc.brt.block.TurquoiseBlock;
import tgc.brt.block.HematiteBlock;
import tgc.brt.item.EnderitePickaxeItem;
import tgc.brt.item.RubyItem;

// The trigger procedures grant their advancement on a player's tick when the inventory holds the full set
class AdvancementsTest {
	private final Game game = new Game();

	/**
	 * Each call asks game for a survival player; passing no items ticks with nothing added.
	 */
	private boolean doneAfterTick(String advancement, IItemProvider... held) {
		ServerPlayerEntity player = game.player(GameType.SURVIVAL);
		for (IItemProvider item : held)
			player.field_71071_by.func_70441_a(new ItemStack(item));
		player.func_70071_h_();
		// The advancement is looked up under the brtb namespace, so the string must be the exact
		// path, spelling included.
		return player.func_192039_O().func_192747_a(game.server.func_191949_aK().func_192778_a(new ResourceLocation("brtb", advancement)))
				.func_192105_a();
	}

	@Test
	void fullSetsGrantTheirAdvancement() {
		assertTrue(doneAfterTick("aquire_full_ruby_armor", RubyItem.helmet, RubyItem.body, RubyItem.legs, RubyItem.boots));
		// Leaving out the boots gives three of four ruby pieces, which must not be enough.
		assertFalse(doneAfterTick("aquire_full_ruby_armor", RubyItem.helmet, RubyItem.body, RubyItem.legs));
		assertTrue(doneAfterTick("enderite_tools", EnderitePickaxeItem.block));
		// With an empty argument list the enderite advancement must stay unearned, so the check
		// above is not passing for any player.
		assertFalse(doneAfterTick("enderite_tools"));
	}

	@Test
	void theGeologistNeedsAllEightGemBlocks() {
		IItemProvider[] gems = {AmethystBlock.block, CarnelianBlock.block, MalachiteBlock.block, OpalBlock.block, SmoothAzuriteBlock.block,
				TigersEyeBlock.block, TurquoiseBlock.block, HematiteBlock.block};
		assertTrue(doneAfterTick("rainbow_geologist", gems));
		// copyOf(gems, 7) keeps the first seven and drops HematiteBlock, the last in the array, so
		// one missing gem block is enough to fail.
		assertFalse(doneAfterTick("rainbow_geologist", java.util.Arrays.copyOf(gems, 7)));
	}
}
