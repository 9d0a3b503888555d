/*
 * Equips armour by using pieces in the air through game.useInAir, then ticks the player to check
 * what worn pieces do. It covers the Tanzanite helmet's effect, Enderite boots turning on a game
 * rule and applying an effect, and each Ruby piece landing in its slot. It also checks protection,
 * durability and repair values, and that each set's texture path resolves to a resource under
 * /assets/brtb/.
 */
package tgc.brt;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.ActionResultType;
import net.minecraft.world.GameRules;
import net.minecraft.world.GameType;

import tgc.brt.item.DioptaseItem;
import tgc.brt.item.EnderiteArmorItem;
import tgc.brt.item.RubyGemItem;
import tgc.brt.item.RubyItem;
import tgc.brt.item.SapphireItem;
import tgc.brt.item.TanzaniteItem;
import tgc.brt.item.TitaniumItem;

// Armour: right-clicked pieces go to their slots; worn pieces tick their procedures
class ArmourTest {
	private final Game game = new Game();
	private final ServerPlayerEntity player = game.player(GameType.SURVIVAL);

	@Test
	void wornTanzaniteHelmetGivesNightVision() {
		game.useInAir(player, new ItemStack(TanzaniteItem.helmet));
		player.func_70071_h_();
		EffectInstance vision = player.func_70660_b(Effects.field_76439_r);
		// A single tick is expected to leave an effect with these three exact values, so the test
		// fails if the procedure changes its duration or level.
		assertEquals(600, vision.func_76459_b());
		assertEquals(0, vision.func_76458_c());
		assertFalse(vision.func_188418_e());
		assertNull(player.func_70660_b(Effects.field_76420_g), "only worn pieces tick");
	}

	@Test
	void wornEnderiteArmourKeepsTheInventory() {
		GameRules rules = game.server.func_200252_aR();
		// A tick with nothing worn shows the rule starts false, so the later true can only come
		// from the boots.
		player.func_70071_h_();
		assertFalse(rules.func_223586_b(GameRules.field_223600_c));
		game.useInAir(player, new ItemStack(EnderiteArmorItem.boots));
		player.func_70071_h_();
		assertTrue(rules.func_223586_b(GameRules.field_223600_c));
		// The same tick also gives Effects.field_76424_c, which shows the boots' procedure ran.
		assertNotNull(player.func_70660_b(Effects.field_76424_c));
	}

	@Test
	void eachPieceGoesToItsSlot() {
		Item[] ruby = {RubyItem.helmet, RubyItem.body, RubyItem.legs, RubyItem.boots};
		EquipmentSlotType[] slots = {EquipmentSlotType.HEAD, EquipmentSlotType.CHEST, EquipmentSlotType.LEGS, EquipmentSlotType.FEET};
		// Ruby protection from head to feet is 3, 8, 6, 3, in the same order as the slots array.
		int[] protection = {3, 8, 6, 3};
		for (int i = 0; i < 4; i++) {
			assertEquals(ActionResultType.SUCCESS, game.useInAir(player, new ItemStack(ruby[i])));
			assertSame(ruby[i], player.func_184582_a(slots[i]).func_77973_b());
			assertEquals(protection[i], ((ArmorItem) ruby[i]).func_200881_e());
		}
		// The head slot already holds the ruby helmet, so using a sapphire helmet returns FAIL.
		assertEquals(ActionResultType.FAIL, game.useInAir(player, new ItemStack(SapphireItem.helmet)), "the head is taken");
		// The helmet's func_77612_l value is 11 * 33 = 363.
		assertEquals(11 * 33, RubyItem.helmet.func_77612_l());
		assertEquals(7, ((ArmorItem) SapphireItem.legs).func_200881_e());
		// The same check is true for ruby boots with a ruby gem and false for sapphire boots with
		// one.
		assertTrue(RubyItem.boots.func_82789_a(new ItemStack(RubyItem.boots), new ItemStack(RubyGemItem.block)));
		assertFalse(SapphireItem.boots.func_82789_a(new ItemStack(SapphireItem.boots), new ItemStack(RubyGemItem.block)));
	}

	@Test
	void everySetsTexturesAreWhereItsPiecesNameThem() {
		Item[] pieces = {TitaniumItem.helmet, TitaniumItem.legs, EnderiteArmorItem.helmet, EnderiteArmorItem.legs, DioptaseItem.helmet,
				DioptaseItem.legs, TanzaniteItem.helmet, TanzaniteItem.legs, RubyItem.helmet, RubyItem.legs, SapphireItem.helmet, SapphireItem.legs};
		for (Item piece : pieces) {
			// A brtb: prefix is stripped, and the rest must exist under /assets/brtb/. A null
			// texture would throw at substring instead of failing the assertion.
			String texture = piece.getArmorTexture(new ItemStack(piece), player, ((ArmorItem) piece).func_185083_B_(), null);
			assertNotNull(getClass().getResource("/assets/brtb/" + texture.substring("brtb:".length())), texture);
		}
	}
}
