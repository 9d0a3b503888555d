/*
 * Has a survival player place and break the mod's building blocks through Game.use and
 * Game.breakBlock, then reads the block states and the item entities left behind. JUnit makes a
 * new instance per test, so each test has its own Game and player. Within one test the drops pile
 * up: game.drops() returns every item entity so far, and later checks index into that growing
 * list.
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
import net.minecraft.block.DirectionalBlock;
import net.minecraft.block.SlabBlock;
import net.minecraft.block.WallBlock;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.state.properties.SlabType;
import net.minecraft.util.Direction;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.GameType;

import tgc.brt.block.AndesitePavedWallBlock;
import tgc.brt.block.AndesitePillarBlock;
import tgc.brt.block.AndesiteTileSlabBlock;
import tgc.brt.block.AndesiteTilesBlock;
import tgc.brt.block.EndStoneSlabBlock;

// Placing decorative blocks as a player gives the state their code computes; breaking them drops themselves
class BuildingBlocksTest {
	private final Game game = new Game();
	private final ServerPlayerEntity player = game.player(GameType.SURVIVAL);

	/**
	 * Lays stone at (x, 0, z) and clicks its top face, so the block lands at (x, 1, z) and that
	 * state is returned. A fresh stack goes into the hand on each call.
	 */
	private BlockState placeOnGround(net.minecraft.block.Block block, int x, int z) {
		game.set(new BlockPos(x, 0, z), Blocks.field_150348_b);
		game.use(player, new ItemStack(block, 64), new BlockPos(x, 0, z), Direction.UP);
		return game.world.func_180495_p(new BlockPos(x, 1, z));
	}

	@Test
	void wallsComputeTheirPostSidesAndWater() {
		// The ends at x=0 and x=2 are placed first, so the wall at x=1 sees both neighbours when
		// its placement state is computed.
		placeOnGround(AndesitePavedWallBlock.block, 0, 0);
		placeOnGround(AndesitePavedWallBlock.block, 2, 0);
		BlockState straight = placeOnGround(AndesitePavedWallBlock.block, 1, 0);
		// With neighbours only along the x line, one pair of side properties is true and the other
		// pair stays false.
		assertTrue(straight.func_177229_b(WallBlock.field_196411_b) && straight.func_177229_b(WallBlock.field_196414_y));
		assertFalse(straight.func_177229_b(WallBlock.field_196409_a) || straight.func_177229_b(WallBlock.field_196413_c));
		assertFalse(straight.func_177229_b(WallBlock.field_176256_a), "a straight run has no post");

		// Neighbours at x=5 and at z=-1 make an L around (4, 0), and that corner must get the
		// post.
		placeOnGround(AndesitePavedWallBlock.block, 5, 0);
		placeOnGround(AndesitePavedWallBlock.block, 4, -1);
		BlockState corner = placeOnGround(AndesitePavedWallBlock.block, 4, 0);
		assertTrue(corner.func_177229_b(WallBlock.field_196409_a) && corner.func_177229_b(WallBlock.field_196411_b));
		assertTrue(corner.func_177229_b(WallBlock.field_176256_a), "a corner has a post");
		// No water was set here, so this property stays false; the wall at x=8 shows the contrast.
		assertFalse(corner.func_177229_b(WallBlock.field_204514_u));

		// Water fills the spot before the wall goes in, and the placed wall must record it.
		game.set(new BlockPos(8, 1, 0), Blocks.field_150355_j);
		assertTrue(placeOnGround(AndesitePavedWallBlock.block, 8, 0).func_177229_b(WallBlock.field_204514_u));
	}

	@Test
	void pillarAxisFollowsTheClickedFaceAndTurns() {
		// Clicking the east face of stone at (0,5,0) puts the pillar at (1,5,0) facing UP.
		// Clicking the north face puts it at (0,5,-1) facing EAST, and clicking a top face gives
		// SOUTH. The block maps the clicked face this way rather than copying it.
		game.set(new BlockPos(0, 5, 0), Blocks.field_150348_b);
		game.use(player, new ItemStack(AndesitePillarBlock.block), new BlockPos(0, 5, 0), Direction.EAST);
		BlockState sideways = game.world.func_180495_p(new BlockPos(1, 5, 0));
		assertEquals(Direction.UP, sideways.func_177229_b(DirectionalBlock.field_176387_N));
		game.use(player, new ItemStack(AndesitePillarBlock.block), new BlockPos(0, 5, 0), Direction.NORTH);
		assertEquals(Direction.EAST, game.world.func_180495_p(new BlockPos(0, 5, -1)).func_177229_b(DirectionalBlock.field_176387_N));
		BlockState upright = placeOnGround(AndesitePillarBlock.block, 3, 3);
		assertEquals(Direction.SOUTH, upright.func_177229_b(DirectionalBlock.field_176387_N));
		// A quarter turn clockwise maps UP to WEST and leaves SOUTH as it is.
		assertEquals(Direction.WEST, sideways.func_185907_a(Rotation.CLOCKWISE_90).func_177229_b(DirectionalBlock.field_176387_N));
		assertEquals(Direction.SOUTH, upright.func_185907_a(Rotation.CLOCKWISE_90).func_177229_b(DirectionalBlock.field_176387_N));
	}

	@Test
	void brokenBlocksDropThemselvesWithTheRightTool() {
		placeOnGround(AndesiteTileSlabBlock.block, 0, 0);
		// Using a second slab on the top of the first merges them into a DOUBLE slab.
		game.use(player, new ItemStack(AndesiteTileSlabBlock.block), new BlockPos(0, 1, 0), Direction.UP);
		assertEquals(SlabType.DOUBLE, game.world.func_180495_p(new BlockPos(0, 1, 0)).func_177229_b(SlabBlock.field_196505_a));
		game.breakBlock(player, new ItemStack(Items.field_151035_b), new BlockPos(0, 1, 0));
		assertTrue(game.world.func_175623_d(new BlockPos(0, 1, 0)));
		placeOnGround(AndesiteTilesBlock.block, 2, 0);
		game.breakBlock(player, new ItemStack(Items.field_151035_b), new BlockPos(2, 1, 0));
		// Two stacks so far: the double slab gives 2 slab items at index 0, and the tiles give 1
		// item at index 1.
		List<ItemStack> drops = game.drops();
		assertEquals(2, drops.size());
		assertSame(AndesiteTileSlabBlock.block.func_199767_j(), drops.get(0).func_77973_b());
		assertEquals(2, drops.get(0).func_190916_E());
		assertSame(AndesiteTilesBlock.block.func_199767_j(), drops.get(1).func_77973_b());
		assertEquals(1, drops.get(1).func_190916_E());

		placeOnGround(AndesiteTilesBlock.block, 4, 0);
		// field_190927_a is the empty stack, so this break is bare-handed. The block is removed,
		// but the drop count stays at 2.
		game.breakBlock(player, ItemStack.field_190927_a, new BlockPos(4, 1, 0));
		assertTrue(game.world.func_175623_d(new BlockPos(4, 1, 0)));
		assertEquals(2, game.drops().size(), "stone broken by hand drops nothing");

		placeOnGround(EndStoneSlabBlock.block, 6, 0);
		game.use(player, new ItemStack(EndStoneSlabBlock.block), new BlockPos(6, 1, 0), Direction.UP);
		game.breakBlock(player, new ItemStack(Items.field_151035_b), new BlockPos(6, 1, 0));
		// This double slab's drop is the third so far, so it sits at index 2.
		assertEquals(2, game.drops().get(2).func_190916_E(), "two end stone slabs make a double slab");
	}
}
