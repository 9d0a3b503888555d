/*
 * Reads x, y, z and world from a dependency map. When func_175623_d reports true for that
 * position, sets it to the default state of Blocks.field_196553_aF with flag 3. A missing key ends
 * the call after a message on standard error, before the world is touched.
 */
package tgc.brt.procedures;

import java.util.Map;

import net.minecraft.block.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;

import tgc.brt.BrtbModElements;

@BrtbModElements.ModElement.Tag
public class DiamondSpiderOnInitialEntitySpawnProcedure extends BrtbModElements.ModElement {
	public DiamondSpiderOnInitialEntitySpawnProcedure(BrtbModElements instance) {
		super(instance, 5202);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// Checks stop at the first missing key, so only one missing dependency is reported per
		// call.
		if (dependencies.get("x") == null) {
			System.err.println("Failed to load dependency x for procedure DiamondSpiderOnInitialEntitySpawn!");
			return;
		}
		if (dependencies.get("y") == null) {
			System.err.println("Failed to load dependency y for procedure DiamondSpiderOnInitialEntitySpawn!");
			return;
		}
		if (dependencies.get("z") == null) {
			System.err.println("Failed to load dependency z for procedure DiamondSpiderOnInitialEntitySpawn!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure DiamondSpiderOnInitialEntitySpawn!");
			return;
		}
		// Accepts a boxed Integer or Double; any other boxed number type makes the cast throw
		// ClassCastException.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		// Positions truncate toward zero, so x = -2.7 becomes -2, not -3.
		if (world.func_175623_d(new BlockPos((int) x, (int) y, (int) z))) {
			world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), Blocks.field_196553_aF.func_176223_P(), 3);
		}
	}
}
