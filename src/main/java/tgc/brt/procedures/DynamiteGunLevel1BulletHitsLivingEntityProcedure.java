/*
 * Reads x, y, z and world from a dependency map. For a World whose field_72995_K is false, calls
 * func_217385_a at the truncated position with a null first argument, the value 1 and
 * Explosion.Mode.BREAK. A missing key prints a message to standard error and ends the call with no
 * effect.
 */
package tgc.brt.procedures;

import java.util.Map;

import net.minecraft.world.Explosion;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;

import tgc.brt.BrtbModElements;

@BrtbModElements.ModElement.Tag
public class DynamiteGunLevel1BulletHitsLivingEntityProcedure extends BrtbModElements.ModElement {
	public DynamiteGunLevel1BulletHitsLivingEntityProcedure(BrtbModElements instance) {
		super(instance, 5143);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// The first null key ends the call, so a map missing both x and world reports only x.
		if (dependencies.get("x") == null) {
			System.err.println("Failed to load dependency x for procedure DynamiteGunLevel1BulletHitsLivingEntity!");
			return;
		}
		if (dependencies.get("y") == null) {
			System.err.println("Failed to load dependency y for procedure DynamiteGunLevel1BulletHitsLivingEntity!");
			return;
		}
		if (dependencies.get("z") == null) {
			System.err.println("Failed to load dependency z for procedure DynamiteGunLevel1BulletHitsLivingEntity!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure DynamiteGunLevel1BulletHitsLivingEntity!");
			return;
		}
		// Integer and Double values are both accepted, and the later int casts drop the fraction,
		// so 10.8 targets 10.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		// Other IWorld implementations fail the instanceof test, and nothing happens while
		// field_72995_K is true.
		if (world instanceof World && !world.func_201672_e().field_72995_K) {
			world.func_201672_e().func_217385_a(null, (int) x, (int) y, (int) z, (float) 1, Explosion.Mode.BREAK);
		}
	}
}
