/*
 * Checks the mod's tools in two ways: tier figures and repair items are read straight from item
 * methods, while harvesting, on-hit effects and the End Portal Retriever are exercised by a
 * survival player in a Game world. The player breaks placed blocks, attacks spawned mobs or uses
 * an item. attackDamage reads a modifier amount and harvests reports whether a break produced a
 * drop; harvests reuses one position, so each call replaces the block there.
 */
package tgc.brt;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.GameType;
import net.minecraftforge.common.ToolType;

import tgc.brt.block.PyroxeniteBricksBlock;
import tgc.brt.item.CopperPickaxeItem;
import tgc.brt.item.DioptasePickaxeItem;
import tgc.brt.item.EmeraldSwordItem;
import tgc.brt.item.EndPortalRetrieverItem;
import tgc.brt.item.EnderiteAxeItem;
import tgc.brt.item.EnderiteHoeItem;
import tgc.brt.item.EnderitePickaxeItem;
import tgc.brt.item.EnderiteShardItem;
import tgc.brt.item.EnderiteSwordItem;
import tgc.brt.item.RubyGemItem;
import tgc.brt.item.SapphireSwordItem;
import tgc.brt.item.SteelPickaxeItem;
import tgc.brt.item.SteelRodItem;

// Tools: their tier's figures and harvest, the on-hit procedures, the End Portal Retriever
class ToolsTest {
	private final Game game = new Game();
	private final ServerPlayerEntity player = game.player(GameType.SURVIVAL);

	/**
	 * Returns the amount of the first main-hand modifier stored under field_111264_e's name; an
	 * item with no such modifier makes iterator().next() throw NoSuchElementException.
	 */
	private static double attackDamage(Item item) {
		return item.func_111205_h(EquipmentSlotType.MAINHAND).get(SharedMonsterAttributes.field_111264_e.func_111108_a()).iterator().next()
				.func_111164_d();
	}

	/**
	 * The drop count is taken after placing and before breaking, so only a drop from this break
	 * makes the result true.
	 */
	private boolean harvests(Item tool) {
		BlockPos pos = new BlockPos(0, 0, 0);
		game.set(pos, PyroxeniteBricksBlock.block);
		int before = game.drops().size();
		player.func_184201_a(EquipmentSlotType.MAINHAND, new ItemStack(tool));
		player.field_71134_c.func_180237_b(pos);
		return game.drops().size() > before;
	}

	@Test
	void tiersGiveTheirFiguresAndHarvest() {
		Item pickaxe = EnderitePickaxeItem.block;
		ItemStack stack = new ItemStack(pickaxe);
		BlockState bricks = PyroxeniteBricksBlock.block.func_176223_P();
		// assertEquals with float literals compares exactly, so 12f and 1f must match the returned
		// values bit for bit.
		assertEquals(2500, pickaxe.func_77612_l());
		assertEquals(12f, pickaxe.func_150893_a(stack, bricks));
		assertEquals(1f, EnderiteAxeItem.block.func_150893_a(stack, bricks), "an axe is no faster on stone");
		assertEquals(25, pickaxe.func_77619_b());
		// Each tool gets a base value plus a shared 5: 1 + 5 = 6 for the pickaxe and 3 + 5 = 8 for
		// the sword, while the hoe reports 0.
		assertEquals(1 + 5, attackDamage(pickaxe));
		assertEquals(3 + 5, attackDamage(EnderiteSwordItem.block));
		assertEquals(0, attackDamage(EnderiteHoeItem.block));
		// The harvest level is 4 only for a tool's own type; asking the pickaxe about AXE gives
		// -1.
		assertEquals(4, pickaxe.getHarvestLevel(stack, ToolType.PICKAXE, player, bricks));
		assertEquals(-1, pickaxe.getHarvestLevel(stack, ToolType.AXE, player, bricks));
		assertEquals(4, EnderiteAxeItem.block.getHarvestLevel(stack, ToolType.AXE, player, bricks));
		// The same pickaxe stack is passed as the first argument in every case, and each item is
		// judged against a candidate repair stack.
		assertTrue(pickaxe.func_82789_a(stack, new ItemStack(EnderiteShardItem.block)));
		assertTrue(SteelPickaxeItem.block.func_82789_a(stack, new ItemStack(SteelRodItem.block)));
		assertTrue(EmeraldSwordItem.block.func_82789_a(stack, new ItemStack(Items.field_151166_bC)));
		assertFalse(SapphireSwordItem.block.func_82789_a(stack, new ItemStack(RubyGemItem.block)), "sapphire tools have no repair item");

		// The copper pickaxe fails on level and the enderite axe fails on tool type; only the
		// enderite pickaxe produces a drop.
		assertFalse(harvests(CopperPickaxeItem.block), "pyroxenite needs level 4");
		assertFalse(harvests(EnderiteAxeItem.block), "and a pickaxe");
		assertTrue(harvests(pickaxe));
	}

	@Test
	void dioptasePickaxePoisonsWhatItHits() {
		LivingEntity zombie = game.spawn(EntityType.field_200725_aD, 1, 0, 0);
		ItemStack pickaxe = new ItemStack(DioptasePickaxeItem.block);
		player.func_184201_a(EquipmentSlotType.MAINHAND, pickaxe);
		player.func_71059_n(zombie);
		// Starting from 20, the hit costs 1 + 1 + 10 = 12, leaving 8.
		assertEquals(20 - (1 + 1 + 10), zombie.func_110143_aJ());
		EffectInstance poison = zombie.func_70660_b(Effects.field_76436_u);
		// The poison lasts 60 at amplifier 0.
		assertEquals(60, poison.func_76459_b());
		assertEquals(0, poison.func_76458_c());
		assertEquals(2, pickaxe.func_77952_i(), "a tool wears by 2 a hit");
	}

	@Test
	void sapphireSwordHarmsGuardiansMore() {
		LivingEntity guardian = game.spawn(EntityType.field_200761_A, 1, 0, 0);
		LivingEntity zombie = game.spawn(EntityType.field_200725_aD, 2, 0, 0);
		ItemStack sword = new ItemStack(SapphireSwordItem.block);
		player.func_184201_a(EquipmentSlotType.MAINHAND, sword);
		player.func_71059_n(guardian);
		player.func_71059_n(zombie);
		// Both mobs lose 1 + 3 + 3 = 7, and the guardian loses 7 more: 6 against 13 left.
		assertEquals(20 - (1 + 3 + 3) - 7, guardian.func_110143_aJ());
		assertEquals(20 - (1 + 3 + 3), zombie.func_110143_aJ());
		// The sword hit twice, once for each mob, so its total damage of 2 means 1 per hit, as the
		// message says.
		assertEquals(2, zombie.func_70660_b(Effects.field_76421_d).func_76458_c(), "every mob hit is slowed");
		assertEquals(2, sword.func_77952_i(), "a sword wears by 1 a hit");
	}

	@Test
	void endPortalRetrieverTakesFramesOnly() {
		// field_150378_br is placed at the origin and field_150348_b two blocks along x, and the
		// retriever is used on the top face of each.
		game.set(new BlockPos(0, 0, 0), Blocks.field_150378_br);
		game.set(new BlockPos(2, 0, 0), Blocks.field_150348_b);
		game.use(player, new ItemStack(EndPortalRetrieverItem.block), new BlockPos(0, 0, 0), Direction.UP);
		game.use(player, new ItemStack(EndPortalRetrieverItem.block), new BlockPos(2, 0, 0), Direction.UP);
		// Only the first spot becomes air; the other block stays in place, and the whole test
		// yields exactly one drop, the item of the first block.
		assertTrue(game.world.func_175623_d(new BlockPos(0, 0, 0)));
		assertSame(Blocks.field_150348_b, game.world.getBlock(new BlockPos(2, 0, 0)));
		List<ItemStack> drops = game.drops();
		assertEquals(1, drops.size());
		assertSame(Blocks.field_150378_br.func_199767_j(), drops.get(0).func_77973_b());
	}
}
