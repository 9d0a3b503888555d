/*
 * Exercises the guard's summoning end to end. Each test calls buildT, which sets up a T and has a
 * survival player place its last block from an item, so any reaction to that placement runs. The
 * test then reads the world's blocks and uses guards() to collect the guard entities. A T with a
 * Grandiderium head must vanish and leave one guard, whether its arms run along x or along z. A T
 * with an air head must stay put and summon nothing. Each test gets a fresh Game and player from
 * the field initializers.
 */
package tgc.brt;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.GameType;

import tgc.brt.block.GrandideriumBlockBlock;
import tgc.brt.block.TanzaniteBlockBlock;
import tgc.brt.entity.UltramarineGuardEntity;

// A T of Tanzanite blocks under a Grandiderium block, completed by placing its bottom block, summons the Ultramarine Guard
class UltramarineGuardTest {
	private final Game game = new Game();
	private final ServerPlayerEntity player = game.player(GameType.SURVIVAL);

	// the T's arms and centre one above the bottom at (x, 1, z), the head above the centre; then the player places the bottom
	private void buildT(int x, int z, int armX, int armZ, Block head) {
		// The arms sit at the centre plus and minus (armX, armZ). For example, buildT(10, 0, 0, 1)
		// puts them at (10, 2, -1) and (10, 2, 1), so the T runs along z.
		game.set(new BlockPos(x - armX, 2, z - armZ), TanzaniteBlockBlock.block);
		game.set(new BlockPos(x + armX, 2, z + armZ), TanzaniteBlockBlock.block);
		game.set(new BlockPos(x, 2, z), TanzaniteBlockBlock.block);
		game.set(new BlockPos(x, 3, z), head);
		// Something must sit under the bottom so the upward click has a face to hit; the placed
		// Tanzanite then lands one above, at (x, 1, z).
		game.set(new BlockPos(x, 0, z), Blocks.field_150348_b);
		game.use(player, new ItemStack(TanzaniteBlockBlock.block), new BlockPos(x, 0, z), Direction.UP);
	}

	private List<UltramarineGuardEntity.CustomEntity> guards() {
		// Collectors.toList keeps the stream's order, which the second test relies on when it
		// reads index 1 as the later guard.
		return game.world.getEntities().stream().filter(e -> e instanceof UltramarineGuardEntity.CustomEntity)
				.map(e -> (UltramarineGuardEntity.CustomEntity) e).collect(Collectors.toList());
	}

	@Test
	void theTSummonsTheGuardEitherWayItFaces() {
		buildT(0, 0, 1, 0, GrandideriumBlockBlock.block);
		for (BlockPos pos : new BlockPos[]{new BlockPos(0, 1, 0), new BlockPos(-1, 2, 0), new BlockPos(1, 2, 0), new BlockPos(0, 2, 0), new BlockPos(0, 3, 0)})
			assertTrue(game.world.func_175623_d(pos), "cleared: " + pos);
		assertEquals(1, guards().size());
		UltramarineGuardEntity.CustomEntity guard = guards().get(0);
		// The guard appears where the bottom block was placed, not at the centre or the head.
		assertEquals(new BlockPos(0, 1, 0), guard.func_180425_c());
		// Health and the three attribute values are compared exactly, so changing the guard's
		// stats means changing these numbers.
		assertEquals(300f, guard.func_110143_aJ());
		assertEquals(12.0, guard.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111126_e());
		assertEquals(10.0, guard.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111126_e());
		assertEquals(0.3, guard.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111126_e());

		// Built at x 10 so it cannot overlap the first T; the first guard is still counted, hence
		// 2.
		buildT(10, 0, 0, 1, GrandideriumBlockBlock.block);
		assertTrue(game.world.func_175623_d(new BlockPos(10, 2, 1)) && game.world.func_175623_d(new BlockPos(10, 3, 0)));
		assertEquals(2, guards().size());
		assertEquals(new BlockPos(10, 1, 0), guards().get(1).func_180425_c());
	}

	@Test
	void withoutItsHeadNothingHappens() {
		buildT(0, 0, 1, 0, Blocks.field_150350_a);
		// The placed bottom and an arm both remain, which shows the placement happened but nothing
		// reacted to it.
		assertSame(TanzaniteBlockBlock.block, game.world.getBlock(new BlockPos(0, 1, 0)));
		assertSame(TanzaniteBlockBlock.block, game.world.getBlock(new BlockPos(1, 2, 0)));
		assertEquals(0, guards().size());
	}
}
