/*
 * Reads x, y, z and world from a dependency map. For a World whose field_72995_K is false, calls
 * func_217385_a at the truncated position with a null first argument, the value 2 and
 * Explosion.Mode.BREAK. It differs from the level 1 dynamite procedure only in that value, and a
 * missing key prints to standard error and ends the call.
 */
package tgc.brt.procedures;

import java.util.Map;

import net.minecraft.world.Explosion;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;

import tgc.brt.BrtbModElements;

@BrtbModElements.ModElement.Tag
public class Explode2Procedure extends BrtbModElements.ModElement {
	public Explode2Procedure(BrtbModElements instance) {
		super(instance, 5140);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// The first missing key is the only one reported, since each check returns straight away.
		if (dependencies.get("x") == null) {
			System.err.println("Failed to load dependency x for procedure Explode2!");
			return;
		}
		if (dependencies.get("y") == null) {
			System.err.println("Failed to load dependency y for procedure Explode2!");
			return;
		}
		if (dependencies.get("z") == null) {
			System.err.println("Failed to load dependency z for procedure Explode2!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure Explode2!");
			return;
		}
		// Boxed Integer and Double are accepted; the later casts truncate toward zero, so y = 63.9
		// targets 63.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		// IWorld implementations that are not a World, and the case where field_72995_K is true,
		// both do nothing.
		if (world instanceof World && !world.func_201672_e().field_72995_K) {
			world.func_201672_e().func_217385_a(null, (int) x, (int) y, (int) z, (float) 2, Explosion.Mode.BREAK);
		}
	}
}
