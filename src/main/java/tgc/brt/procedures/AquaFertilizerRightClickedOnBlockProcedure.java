/*
 * Handles the aqua fertilizer being used on a block: it reads the acting entity, position and
 * world from a dependency map and branches on which block sits at that position. On a viridescent
 * or azuri sapling it calls the matching grow procedure with a 30% chance and uses up one
 * fertilizer either way. On viridescent or azuri nylium with air above and marlstone adjacent, it
 * turns every adjacent marlstone into that nylium and then uses one fertilizer. Any other block
 * leaves the world and the inventory unchanged, and a creative-mode player never loses fertilizer.
 */
package tgc.brt.procedures;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.client.network.play.NetworkPlayerInfo;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.GameType;
import net.minecraft.world.IWorld;

import tgc.brt.BrtbModElements;
import tgc.brt.block.AzuriNyliumBlock;
import tgc.brt.block.AzuriSaplingBlock;
import tgc.brt.block.MarlstoneBlock;
import tgc.brt.block.ViridescentNyliumBlock;
import tgc.brt.block.ViridescentSaplingBlock;
import tgc.brt.item.AquaFertilizerItem;

@BrtbModElements.ModElement.Tag
public class AquaFertilizerRightClickedOnBlockProcedure extends BrtbModElements.ModElement {
	public AquaFertilizerRightClickedOnBlockProcedure(BrtbModElements instance) {
		super(instance, 3894);
	}

	/**
	 * Expects the keys "entity", "x", "y", "z" and "world". Coordinates may arrive as Integer or
	 * Double and are widened to double; a boxed value of any other type, such as Long, makes the
	 * cast throw ClassCastException. Block positions are rebuilt with an int cast, which truncates
	 * toward zero, so x = 3.9 gives 3 and x = -0.5 gives 0.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A key that is absent or mapped to null logs to standard error and returns before any
		// value is cast, so a partial map changes nothing.
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure AquaFertilizerRightClickedOnBlock!");
			return;
		}
		if (dependencies.get("x") == null) {
			System.err.println("Failed to load dependency x for procedure AquaFertilizerRightClickedOnBlock!");
			return;
		}
		if (dependencies.get("y") == null) {
			System.err.println("Failed to load dependency y for procedure AquaFertilizerRightClickedOnBlock!");
			return;
		}
		if (dependencies.get("z") == null) {
			System.err.println("Failed to load dependency z for procedure AquaFertilizerRightClickedOnBlock!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure AquaFertilizerRightClickedOnBlock!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// The conditional unboxes an Integer and promotes it, so Integer 5 becomes 5.0, while a
		// Double passes through unchanged.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		// The world value is cast without a type check, so a value that is not an IWorld throws
		// here.
		IWorld world = (IWorld) dependencies.get("world");
		// The block at the position is compared by identity with each candidate block. Only the
		// first match runs, in this order: viridescent sapling, azuri sapling, viridescent nylium,
		// azuri nylium.
		if ((world.func_180495_p(new BlockPos((int) x, (int) y, (int) z))).func_177230_c() == ViridescentSaplingBlock.block.func_176223_P().func_177230_c()) {
			// Math.random() is uniform in [0, 1), so growth is attempted on about 3 of every 10
			// uses. The fertilizer is removed below whether or not this roll succeeds.
			if ((Math.random() < 0.3)) {
				{
					// A fresh map forwards the world and the double coordinates, so the grow
					// procedure receives Double values even when Integer ones came in.
					Map<String, Object> $_dependencies = new HashMap<>();
					$_dependencies.put("world", world);
					$_dependencies.put("x", x);
					$_dependencies.put("y", y);
					$_dependencies.put("z", z);
					ViridescentGrowProcedure.executeProcedure($_dependencies);
				}
			}
			// Consume one fertilizer unless the player is in creative mode
			if (!new Object() {
				// Returns true only for a creative-mode player. A server player's mode is read
				// from the player itself, while a client player's mode comes from the client
				// connection's player-list entry, looked up by the player's profile UUID. A
				// missing entry or an entity that is not a player gives false. The instanceof
				// check that follows then stops non-players from having anything removed.
				public boolean checkGamemode(Entity _ent) {
					if (_ent instanceof ServerPlayerEntity) {
						return ((ServerPlayerEntity) _ent).field_71134_c.func_73081_b() == GameType.CREATIVE;
					} else if (_ent instanceof ClientPlayerEntity) {
						NetworkPlayerInfo _npi = Minecraft.func_71410_x().func_147114_u()
								.func_175102_a(((ClientPlayerEntity) _ent).func_146103_bH().getId());
						return _npi != null && _npi.func_178848_b() == GameType.CREATIVE;
					} else {
						return false;
					}
				}
			}.checkGamemode(entity) && entity instanceof PlayerEntity)
				((PlayerEntity) entity).field_71071_by.func_195408_a(p -> new ItemStack(AquaFertilizerItem.block, (int) (1)).func_77973_b() == p.func_77973_b(),
						(int) 1);
		} else if ((world.func_180495_p(new BlockPos((int) x, (int) y, (int) z))).func_177230_c() == AzuriSaplingBlock.block.func_176223_P().func_177230_c()) {
			// Uses the same 30% roll as the viridescent branch, but growth goes through the azuri
			// grow procedure.
			if ((Math.random() < 0.3)) {
				{
					Map<String, Object> $_dependencies = new HashMap<>();
					$_dependencies.put("world", world);
					$_dependencies.put("x", x);
					$_dependencies.put("y", y);
					$_dependencies.put("z", z);
					AzuriGrowProcedure.executeProcedure($_dependencies);
				}
			}
			// This is the same creative check as in the viridescent sapling branch. For
			// non-creative players, the inventory is asked to remove a count of one from stacks
			// whose item equals the fertilizer's item, matching by item only.
			if (!new Object() {
				public boolean checkGamemode(Entity _ent) {
					if (_ent instanceof ServerPlayerEntity) {
						return ((ServerPlayerEntity) _ent).field_71134_c.func_73081_b() == GameType.CREATIVE;
					} else if (_ent instanceof ClientPlayerEntity) {
						NetworkPlayerInfo _npi = Minecraft.func_71410_x().func_147114_u()
								.func_175102_a(((ClientPlayerEntity) _ent).func_146103_bH().getId());
						return _npi != null && _npi.func_178848_b() == GameType.CREATIVE;
					} else {
						return false;
					}
				}
			}.checkGamemode(entity) && entity instanceof PlayerEntity)
				((PlayerEntity) entity).field_71071_by.func_195408_a(p -> new ItemStack(AquaFertilizerItem.block, (int) (1)).func_77973_b() == p.func_77973_b(),
						(int) 1);
		} else if ((world.func_180495_p(new BlockPos((int) x, (int) y, (int) z))).func_177230_c() == ViridescentNyliumBlock.block.func_176223_P().func_177230_c()) {
			// Requires air above and marlstone next to the block (same level, or diagonally above/below)
			if ((world.func_175623_d(new BlockPos((int) x, (int) (y + 1), (int) z)) && ((world.func_180495_p(new BlockPos((int) (x + 1), (int) y, (int) z)))
					.func_177230_c() == MarlstoneBlock.block.func_176223_P().func_177230_c()
					|| (world.func_180495_p(new BlockPos((int) (x - 1), (int) y, (int) z))).func_177230_c() == MarlstoneBlock.block.func_176223_P().func_177230_c()
					|| (world.func_180495_p(new BlockPos((int) x, (int) y, (int) (z - 1)))).func_177230_c() == MarlstoneBlock.block.func_176223_P().func_177230_c()
					|| (world.func_180495_p(new BlockPos((int) x, (int) y, (int) (z + 1)))).func_177230_c() == MarlstoneBlock.block.func_176223_P().func_177230_c()
					|| (world.func_180495_p(new BlockPos((int) (x + 1), (int) (y + 1), (int) z))).func_177230_c() == MarlstoneBlock.block.func_176223_P().func_177230_c()
					|| (world.func_180495_p(new BlockPos((int) (x - 1), (int) (y + 1), (int) z))).func_177230_c() == MarlstoneBlock.block.func_176223_P().func_177230_c()
					|| (world.func_180495_p(new BlockPos((int) (x + 1), (int) (y - 1), (int) z))).func_177230_c() == MarlstoneBlock.block.func_176223_P().func_177230_c()
					|| (world.func_180495_p(new BlockPos((int) (x - 1), (int) (y - 1), (int) z))).func_177230_c() == MarlstoneBlock.block.func_176223_P().func_177230_c()
					|| (world.func_180495_p(new BlockPos((int) x, (int) (y + 1), (int) (z + 1)))).func_177230_c() == MarlstoneBlock.block.func_176223_P().func_177230_c()
					|| (world.func_180495_p(new BlockPos((int) x, (int) (y + 1), (int) (z - 1)))).func_177230_c() == MarlstoneBlock.block.func_176223_P().func_177230_c()
					|| (world.func_180495_p(new BlockPos((int) x, (int) (y - 1), (int) (z + 1)))).func_177230_c() == MarlstoneBlock.block.func_176223_P().func_177230_c()
					|| (world.func_180495_p(new BlockPos((int) x, (int) (y - 1), (int) (z - 1)))).func_177230_c() == MarlstoneBlock.block.func_176223_P().func_177230_c()))) {
				// Spread onto each marlstone block next to it
				for (Direction _dir : new Direction[] {Direction.NORTH, Direction.SOUTH, Direction.WEST, Direction.EAST})
					for (int _dy = -1; _dy <= 1; _dy++)
						if ((world.func_180495_p(new BlockPos((int) x, (int) (y + _dy), (int) z).func_177972_a(_dir))).func_177230_c() == MarlstoneBlock.block.func_176223_P().func_177230_c())
							world.func_180501_a(new BlockPos((int) x, (int) (y + _dy), (int) z).func_177972_a(_dir), ViridescentNyliumBlock.block.func_176223_P(), 3);
				// Fertilizer is taken only after a successful spread. Unlike the sapling branches,
				// a nylium block with no air above or no adjacent marlstone costs nothing.
				if (!new Object() {
					public boolean checkGamemode(Entity _ent) {
						if (_ent instanceof ServerPlayerEntity) {
							return ((ServerPlayerEntity) _ent).field_71134_c.func_73081_b() == GameType.CREATIVE;
						} else if (_ent instanceof ClientPlayerEntity) {
							NetworkPlayerInfo _npi = Minecraft.func_71410_x().func_147114_u()
									.func_175102_a(((ClientPlayerEntity) _ent).func_146103_bH().getId());
							return _npi != null && _npi.func_178848_b() == GameType.CREATIVE;
						} else {
							return false;
						}
					}
				}.checkGamemode(entity) && entity instanceof PlayerEntity)
					((PlayerEntity) entity).field_71071_by.func_195408_a(p -> new ItemStack(AquaFertilizerItem.block, (int) (1)).func_77973_b() == p.func_77973_b(),
							(int) 1);
			}
		} else if ((world.func_180495_p(new BlockPos((int) x, (int) y, (int) z))).func_177230_c() == AzuriNyliumBlock.block.func_176223_P().func_177230_c()) {
			// This is the same twelve-cell test as for viridescent nylium: air directly above,
			// plus marlstone in one of the four side cells on the same level or one of the eight
			// cells one step sideways and one up or down. The spread loop visits exactly those
			// twelve cells (four directions times dy of -1, 0 and 1), so when the test passes the
			// loop finds at least one marlstone to replace. For example, marlstone at (x+1, y-1,
			// z) passes the test and is replaced on the EAST, dy = -1 step.
			if ((world.func_175623_d(new BlockPos((int) x, (int) (y + 1), (int) z)) && ((world.func_180495_p(new BlockPos((int) (x + 1), (int) y, (int) z)))
					.func_177230_c() == MarlstoneBlock.block.func_176223_P().func_177230_c()
					|| (world.func_180495_p(new BlockPos((int) (x - 1), (int) y, (int) z))).func_177230_c() == MarlstoneBlock.block.func_176223_P().func_177230_c()
					|| (world.func_180495_p(new BlockPos((int) x, (int) y, (int) (z - 1)))).func_177230_c() == MarlstoneBlock.block.func_176223_P().func_177230_c()
					|| (world.func_180495_p(new BlockPos((int) x, (int) y, (int) (z + 1)))).func_177230_c() == MarlstoneBlock.block.func_176223_P().func_177230_c()
					|| (world.func_180495_p(new BlockPos((int) (x + 1), (int) (y + 1), (int) z))).func_177230_c() == MarlstoneBlock.block.func_176223_P().func_177230_c()
					|| (world.func_180495_p(new BlockPos((int) (x - 1), (int) (y + 1), (int) z))).func_177230_c() == MarlstoneBlock.block.func_176223_P().func_177230_c()
					|| (world.func_180495_p(new BlockPos((int) (x + 1), (int) (y - 1), (int) z))).func_177230_c() == MarlstoneBlock.block.func_176223_P().func_177230_c()
					|| (world.func_180495_p(new BlockPos((int) (x - 1), (int) (y - 1), (int) z))).func_177230_c() == MarlstoneBlock.block.func_176223_P().func_177230_c()
					|| (world.func_180495_p(new BlockPos((int) x, (int) (y + 1), (int) (z + 1)))).func_177230_c() == MarlstoneBlock.block.func_176223_P().func_177230_c()
					|| (world.func_180495_p(new BlockPos((int) x, (int) (y + 1), (int) (z - 1)))).func_177230_c() == MarlstoneBlock.block.func_176223_P().func_177230_c()
					|| (world.func_180495_p(new BlockPos((int) x, (int) (y - 1), (int) (z + 1)))).func_177230_c() == MarlstoneBlock.block.func_176223_P().func_177230_c()
					|| (world.func_180495_p(new BlockPos((int) x, (int) (y - 1), (int) (z - 1)))).func_177230_c() == MarlstoneBlock.block.func_176223_P().func_177230_c()))) {
				// Spread onto each marlstone block next to it
				for (Direction _dir : new Direction[] {Direction.NORTH, Direction.SOUTH, Direction.WEST, Direction.EAST})
					for (int _dy = -1; _dy <= 1; _dy++)
						if ((world.func_180495_p(new BlockPos((int) x, (int) (y + _dy), (int) z).func_177972_a(_dir))).func_177230_c() == MarlstoneBlock.block.func_176223_P().func_177230_c())
							world.func_180501_a(new BlockPos((int) x, (int) (y + _dy), (int) z).func_177972_a(_dir), AzuriNyliumBlock.block.func_176223_P(), 3);
				// As with viridescent nylium, the creative check runs after the spread, so the
				// blocks are converted even when no fertilizer is removed.
				if (!new Object() {
					public boolean checkGamemode(Entity _ent) {
						if (_ent instanceof ServerPlayerEntity) {
							return ((ServerPlayerEntity) _ent).field_71134_c.func_73081_b() == GameType.CREATIVE;
						} else if (_ent instanceof ClientPlayerEntity) {
							NetworkPlayerInfo _npi = Minecraft.func_71410_x().func_147114_u()
									.func_175102_a(((ClientPlayerEntity) _ent).func_146103_bH().getId());
							return _npi != null && _npi.func_178848_b() == GameType.CREATIVE;
						} else {
							return false;
						}
					}
				}.checkGamemode(entity) && entity instanceof PlayerEntity)
					((PlayerEntity) entity).field_71071_by.func_195408_a(p -> new ItemStack(AquaFertilizerItem.block, (int) (1)).func_77973_b() == p.func_77973_b(),
							(int) 1);
			}
		}
	}
}
