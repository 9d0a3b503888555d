/*
 * Mines an Adventurine ore block at the origin with a chosen game mode and tool, then inspects
 * what entities appear in game.world. mine sets the block, puts the tool in the main hand and
 * sends the break through the player's interaction manager. xp sums the value of every experience
 * orb present. Drops and orbs from earlier mining stay in the world, so later checks count them
 * too.
 */
package tgc.brt;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.entity.item.ExperienceOrbEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.enchantment.Enchantments;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.GameType;

import tgc.brt.block.AdventurineOreBlock;
import tgc.brt.item.AdventurineCrystalItem;

// The Adventurine ore's procedure drops a crystal and XP; Silk Touch drops the ore; creative drops nothing
class AdventurineOreTest {
	private final Game game = new Game();

	/**
	 * The ore always goes at BlockPos.field_177992_a, so each call reuses that spot rather than a
	 * fresh one.
	 */
	private void mine(GameType type, ItemStack tool) {
		ServerPlayerEntity player = game.player(type);
		game.set(BlockPos.field_177992_a, AdventurineOreBlock.block);
		player.func_184201_a(EquipmentSlotType.MAINHAND, tool);
		player.field_71134_c.func_180237_b(BlockPos.field_177992_a);
	}

	private int xp() {
		// Adds up field_70530_e of every ExperienceOrbEntity, so several small orbs count the same
		// as one large one.
		return game.world.getEntities().stream().filter(e -> e instanceof ExperienceOrbEntity).mapToInt(e -> ((ExperienceOrbEntity) e).field_70530_e).sum();
	}

	@Test
	void survivalMiningDropsACrystalAndXp() {
		mine(GameType.SURVIVAL, new ItemStack(Items.field_151035_b));
		List<ItemStack> drops = game.drops();
		assertEquals(1, drops.size());
		assertSame(AdventurineCrystalItem.block, drops.get(0).func_77973_b());
		// 10 to 14 is the fixed 8 plus 2 to 6 that the message names; xp() is recomputed on every
		// call.
		assertTrue(xp() >= 10 && xp() <= 14, "8 and 2 to 6 XP, got " + xp());
	}

	@Test
	void silkTouchDropsTheOreAndCreativeNothing() {
		ItemStack silk = new ItemStack(Items.field_151035_b);
		silk.func_77966_a(Enchantments.field_185306_r, 1);
		mine(GameType.SURVIVAL, silk);
		// Silk Touch must yield exactly one stack, the ore's own item, and no orbs at all.
		assertEquals(1, game.drops().size());
		assertSame(AdventurineOreBlock.block.func_199767_j(), game.drops().get(0).func_77973_b());
		assertEquals(0, xp());

		// Mining again in creative adds no entity: the drop count stays at the 1 left by the
		// silk-touch break and XP stays 0.
		mine(GameType.CREATIVE, new ItemStack(Items.field_151035_b));
		assertEquals(1, game.drops().size());
		assertEquals(0, xp());
	}
}
