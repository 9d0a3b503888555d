// Part of the stand-in for Minecraft 1.15.2 and Forge 31 (no registry serves them).
package net.minecraft.server.management;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemUseContext;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.world.GameType;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraft.world.storage.loot.LootContext;

// What a player does to blocks: break them, use items on them
public class PlayerInteractionManager {
	public ServerWorld field_73092_a;
	public ServerPlayerEntity field_73090_b;
	private GameType gameType = GameType.SURVIVAL;

	public PlayerInteractionManager(ServerWorld world) {
		this.field_73092_a = world;
	}

	public void func_73076_a(GameType type) {
		gameType = type;
		field_73090_b.field_71075_bZ.field_75098_d = type.func_77145_d();
		field_73090_b.field_71075_bZ.field_75099_e = type != GameType.ADVENTURE && type != GameType.SPECTATOR;
	}

	public GameType func_73081_b() {
		return gameType;
	}

	// Breaks the block as the player: the block is told it was removed by the player; in survival, and
	// when the held tool can harvest it, its drops fall
	public boolean func_180237_b(BlockPos pos) {
		BlockState state = field_73092_a.func_180495_p(pos);
		if (gameType.func_77145_d())
			return state.func_177230_c().removedByPlayer(state, field_73092_a, pos, field_73090_b, false, field_73092_a.func_204610_c(pos));
		ItemStack tool = field_73090_b.func_184614_ca();
		boolean canHarvest = canHarvest(state, tool);
		boolean removed = state.func_177230_c().removedByPlayer(state, field_73092_a, pos, field_73090_b, canHarvest, field_73092_a.func_204610_c(pos));
		if (removed && canHarvest)
			for (ItemStack drop : state.func_177230_c().func_220076_a(state, new LootContext.Builder(field_73092_a)))
				Block.func_180635_a(field_73092_a, pos, drop);
		return removed;
	}

	// A block that names a tool needs that tool at its level, unless its material needs no tool
	private boolean canHarvest(BlockState state, ItemStack tool) {
		Block block = state.func_177230_c();
		if (block.getHarvestTool(state) == null || state.func_185904_a().func_76229_l())
			return true;
		return tool.func_77973_b().getHarvestLevel(tool, block.getHarvestTool(state), field_73090_b, state) >= block.getHarvestLevel(state);
	}

	// The player right-clicks the air holding the stack
	public ActionResultType func_187250_a(PlayerEntity player, World world, ItemStack stack, Hand hand) {
		if (gameType == GameType.SPECTATOR)
			return ActionResultType.PASS;
		return stack.func_77973_b().func_77659_a(world, player, hand).func_188397_a();
	}

	public ActionResultType func_219441_a(ServerPlayerEntity player, World world, ItemStack stack, Hand hand, BlockRayTraceResult hit) {
		return stack.func_77973_b().func_195939_a(new ItemUseContext(player, hand, hit));
	}
}
