/*
 * Checks where Auto Smelt may be applied, what it combines with, and its level, along with
 * Frostbite's level and one exclusion. It then plays real attacks on withers to count the skulls
 * that Skull Retriever drops. The first test only needs the mod loaded; the second needs a Game
 * with a survival player.
 */
package tgc.brt;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.block.Blocks;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.Enchantments;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.world.GameType;

import tgc.brt.enchantment.FrostbiteEnchantment;
import tgc.brt.enchantment.SkullRetreiverEnchantment;
import tgc.brt.enchantment.SmeltTouchEnchantment;
import tgc.brt.item.AlexandritePickaxeItem;
import tgc.brt.item.CopperPickaxeItem;
import tgc.brt.item.CopperSwordItem;
import tgc.brt.item.DioptasePickaxeItem;
import tgc.brt.item.EmeraldPickaxeItem;
import tgc.brt.item.EnderitePickaxeItem;
import tgc.brt.item.RubyPickaxeItem;
import tgc.brt.item.SapphirePickaxeItem;
import tgc.brt.item.SteelPickaxeItem;
import tgc.brt.item.TanzanitePickaxeItem;
import tgc.brt.item.TitaniumPickaxeItem;

// Enchantments: what Auto Smelt goes on and with; a kill with Skull Retriever drops skulls
class EnchantmentsTest {
	@Test
	void autoSmeltGoesOnTheListedPickaxes() {
		Game.mod();
		Enchantment autoSmelt = SmeltTouchEnchantment.enchantment;
		// Each listed pickaxe and the vanilla Items.field_151035_b must pass the enchanting-table
		// check. The registry name in the message shows which one failed.
		for (Item pickaxe : new Item[]{CopperPickaxeItem.block, SteelPickaxeItem.block, TitaniumPickaxeItem.block, EmeraldPickaxeItem.block,
				SapphirePickaxeItem.block, RubyPickaxeItem.block, EnderitePickaxeItem.block, DioptasePickaxeItem.block, TanzanitePickaxeItem.block,
				Items.field_151035_b})
			assertTrue(autoSmelt.canApplyAtEnchantingTable(new ItemStack(pickaxe)), pickaxe.getRegistryName().toString());
		assertFalse(autoSmelt.canApplyAtEnchantingTable(new ItemStack(CopperSwordItem.block)));
		// The table check uses a fixed list, so the Alexandrite pickaxe fails it. func_92089_a
		// still accepts it, while the sword fails both checks.
		assertFalse(autoSmelt.canApplyAtEnchantingTable(new ItemStack(AlexandritePickaxeItem.block)), "not listed");
		assertTrue(autoSmelt.func_92089_a(new ItemStack(AlexandritePickaxeItem.block)), "yet a digger, on an anvil");
		assertFalse(autoSmelt.func_92089_a(new ItemStack(CopperSwordItem.block)));
		// Auto Smelt combines with Enchantments.field_185308_t but not with Silk Touch, and not
		// with itself.
		assertTrue(autoSmelt.func_191560_c(Enchantments.field_185308_t));
		assertFalse(autoSmelt.func_191560_c(Enchantments.field_185306_r), "not with Silk Touch");
		assertFalse(autoSmelt.func_191560_c(autoSmelt));
		assertEquals(1, autoSmelt.func_77325_b());
		assertEquals(3, FrostbiteEnchantment.enchantment.func_77325_b());
		assertFalse(FrostbiteEnchantment.enchantment.func_191560_c(Enchantments.field_77334_n), "freezing is not with fire");
	}

	@Test
	void skullRetrieverKillsOfAWitherDropItsSkulls() {
		Game game = new Game();
		ServerPlayerEntity player = game.player(GameType.SURVIVAL);
		// The same loop kills one wither with a level 3 sword, then one with a plain sword; at
		// level 0 the enchanting step is skipped.
		for (int level : new int[]{3, 0}) {
			LivingEntity wither = game.spawn(EntityType.field_200760_az, 1, 0, 0);
			// Health is set to 1 so that a single swing kills it.
			wither.func_70606_j(1);
			ItemStack sword = new ItemStack(CopperSwordItem.block);
			if (level > 0)
				sword.func_77966_a(SkullRetreiverEnchantment.enchantment, level);
			player.func_184201_a(EquipmentSlotType.MAINHAND, sword);
			player.func_71059_n(wither);
		}
		List<ItemStack> drops = game.drops();
		// Three drops in all: level 3 gave three skulls and the plain sword gave none. Each drop
		// must be the skull block's item.
		assertEquals(3, drops.size(), "three at level 3, none without the enchantment");
		for (ItemStack drop : drops)
			assertSame(Blocks.field_196705_eO.func_199767_j(), drop.func_77973_b());
	}
}
