// Part of the stand-in for Minecraft 1.15.2 and Forge 31 (no registry serves them).
package net.minecraft.item;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.world.World;

/**
 * Holds only the hit block and face, while Minecraft's context also gives the exact hit point and
 * the sneaking state.
 */
public class ItemUseContext {
	protected final PlayerEntity player;
	protected final Hand hand;
	protected final BlockRayTraceResult rayTraceResult;
	protected final World world;
	protected final ItemStack item;

	public ItemUseContext(PlayerEntity player, Hand hand, BlockRayTraceResult rayTraceResult) {
		this(player.field_70170_p, player, hand, player.func_184586_b(hand), rayTraceResult);
	}

	protected ItemUseContext(World world, PlayerEntity player, Hand hand, ItemStack item, BlockRayTraceResult rayTraceResult) {
		this.player = player;
		this.hand = hand;
		this.rayTraceResult = rayTraceResult;
		this.world = world;
		this.item = item;
	}

	public BlockPos func_195995_a() {
		return rayTraceResult.func_216350_a();
	}

	public Direction func_196000_l() {
		return rayTraceResult.func_216354_b();
	}

	public ItemStack func_195996_i() {
		return item;
	}

	public PlayerEntity func_195999_j() {
		return player;
	}

	public Hand func_221531_n() {
		return hand;
	}

	public World func_195991_k() {
		return world;
	}

	// the horizontal direction the player faces
	public Direction func_195992_f() {
		return player == null ? Direction.NORTH : player.func_174811_aO();
	}
}
