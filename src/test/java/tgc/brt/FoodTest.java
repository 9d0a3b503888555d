/*
 * Feeds a survival player through Game.useInAir, then ticks the player by hand. It checks hunger,
 * saturation, the stack size and the Absorption effect along the way.
 */
package tgc.brt;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Effects;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.FoodStats;
import net.minecraft.world.GameType;

import tgc.brt.item.AzuriFruitItem;
import tgc.brt.item.DiamondWarthogHamItem;

// Food: eating fills the player's hunger; the Diamond Warthog ham also gives Absorption
class FoodTest {
	private final Game game = new Game();
	private final ServerPlayerEntity player = game.player(GameType.SURVIVAL);

	@Test
	void eatingTheHamFillsAndAbsorbs() {
		FoodStats food = player.func_71024_bL();
		// Drops the food level to 5 so the ham has room to fill: 5 + 10 = 15 after eating.
		food.func_75114_a(5);
		ItemStack ham = new ItemStack(DiamondWarthogHamItem.block, 2);
		assertEquals(ActionResultType.CONSUME, game.useInAir(player, ham));
		// Ticks 1 to 31 leave the level at 5, and the 32nd tick finishes the meal.
		for (int tick = 1; tick < 32; tick++)
			player.func_70071_h_();
		assertEquals(5, food.func_75116_a(), "eating takes 32 ticks");
		player.func_70071_h_();
		assertEquals(15, food.func_75116_a());
		// Saturation reaches the cap, which is the new food level of 15.
		assertEquals(15f, food.func_75115_e(), "saturation is capped by the food level");
		assertEquals(1, ham.func_190916_E());
		assertEquals(600, player.func_70660_b(Effects.field_76444_x).func_76459_b());
	}

	@Test
	void aFullPlayerEatsOnlyWhatIsAlwaysEdible() {
		// A new player starts full, so the fruit is refused, while the ham can be eaten anyway.
		assertEquals(ActionResultType.FAIL, game.useInAir(player, new ItemStack(AzuriFruitItem.block)));
		assertEquals(ActionResultType.CONSUME, game.useInAir(player, new ItemStack(DiamondWarthogHamItem.block)));
	}
}
