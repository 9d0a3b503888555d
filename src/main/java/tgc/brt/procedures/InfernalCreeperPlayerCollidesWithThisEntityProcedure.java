/*
 * Calls func_70015_d with 5 on the sourceentity from the dependency map; if that key is absent,
 * prints to standard error and returns instead.
 */
package tgc.brt.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;

import tgc.brt.BrtbModElements;

@BrtbModElements.ModElement.Tag
public class InfernalCreeperPlayerCollidesWithThisEntityProcedure extends BrtbModElements.ModElement {
	public InfernalCreeperPlayerCollidesWithThisEntityProcedure(BrtbModElements instance) {
		super(instance, 5203);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("sourceentity") == null) {
			System.err.println("Failed to load dependency sourceentity for procedure InfernalCreeperPlayerCollidesWithThisEntity!");
			return;
		}
		// A value that is not an Entity would make this cast throw ClassCastException.
		Entity sourceentity = (Entity) dependencies.get("sourceentity");
		sourceentity.func_70015_d((int) 5);
	}
}
