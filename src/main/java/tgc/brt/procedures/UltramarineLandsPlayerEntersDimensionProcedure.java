/*
 * Places the default state of GrandideriteBlock one block below the given coordinates, but only
 * when that spot is air. It reads x, y, z and the world from the dependency map, and if any of the
 * four is missing it logs which one and does nothing.
 */
package tgc.brt.procedures;

import java.util.Map;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;

import tgc.brt.BrtbModElements;
import tgc.brt.block.GrandideriteBlock;

@BrtbModElements.ModElement.Tag
public class UltramarineLandsPlayerEntersDimensionProcedure extends BrtbModElements.ModElement {
	public UltramarineLandsPlayerEntersDimensionProcedure(BrtbModElements instance) {
		super(instance, 5206);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("x") == null) {
			System.err.println("Failed to load dependency x for procedure UltramarineLandsPlayerEntersDimension!");
			return;
		}
		if (dependencies.get("y") == null) {
			System.err.println("Failed to load dependency y for procedure UltramarineLandsPlayerEntersDimension!");
			return;
		}
		if (dependencies.get("z") == null) {
			System.err.println("Failed to load dependency z for procedure UltramarineLandsPlayerEntersDimension!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure UltramarineLandsPlayerEntersDimension!");
			return;
		}
		// Each coordinate may arrive as an Integer or a Double. The Integer case is unboxed
		// separately because casting an Integer object straight to double would throw
		// ClassCastException.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		// The (int) casts truncate toward zero rather than flooring, so x = -3.7 checks column -3,
		// not -4. y = 64.0 checks and fills block 63. A non-air block there is left as it is.
		if (world.func_175623_d(new BlockPos((int) x, (int) (y - 1), (int) z))) {
			world.func_180501_a(new BlockPos((int) x, (int) (y - 1), (int) z), GrandideriteBlock.block.func_176223_P(), 3);
		}
	}
}
