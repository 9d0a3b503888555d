/*
 * Given x, y, z and world, checks whether the block at that position is Blocks.field_150378_br. If
 * it is, replaces it with the default state of Blocks.field_150350_a and drops one stack of
 * field_150378_br as an ItemEntity. The replacement runs whenever the block matches, but the item
 * is spawned only when field_72995_K is false. A missing key prints to standard error and leaves
 * the world unchanged.
 */
package tgc.brt.procedures;

import java.util.Map;

import net.minecraft.block.Blocks;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;

import tgc.brt.BrtbModElements;

@BrtbModElements.ModElement.Tag
public class EndPortalRetrieverRightClickedOnBlockProcedure extends BrtbModElements.ModElement {
	public EndPortalRetrieverRightClickedOnBlockProcedure(BrtbModElements instance) {
		super(instance, 5144);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// Keys are checked in the order x, y, z, world, and the first missing one ends the call.
		if (dependencies.get("x") == null) {
			System.err.println("Failed to load dependency x for procedure EndPortalRetrieverRightClickedOnBlock!");
			return;
		}
		if (dependencies.get("y") == null) {
			System.err.println("Failed to load dependency y for procedure EndPortalRetrieverRightClickedOnBlock!");
			return;
		}
		if (dependencies.get("z") == null) {
			System.err.println("Failed to load dependency z for procedure EndPortalRetrieverRightClickedOnBlock!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure EndPortalRetrieverRightClickedOnBlock!");
			return;
		}
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		// Block identities are compared rather than full states, so any state of field_150378_br
		// matches.
		if (((world.func_180495_p(new BlockPos((int) x, (int) y, (int) z))).func_177230_c() == Blocks.field_150378_br.func_176223_P()
				.func_177230_c())) {
			world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), Blocks.field_150350_a.func_176223_P(), 3);
			if (!world.func_201672_e().field_72995_K) {
				// The ItemEntity is placed at the unrounded x, y and z, while the block lookups
				// use truncated ints; for x = 4.6 the block is read at 4 and the item spawns at
				// 4.6.
				ItemEntity entityToSpawn = new ItemEntity(world.func_201672_e(), x, y, z, new ItemStack(Blocks.field_150378_br, (int) (1)));
				// Set to 10 before func_217376_c adds the entity, so the value is in place when
				// the entity first enters the world.
				entityToSpawn.func_174867_a(10);
				world.func_217376_c(entityToSpawn);
			}
		}
	}
}
