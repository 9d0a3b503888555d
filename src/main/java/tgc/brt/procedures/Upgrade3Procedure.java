/*
 * Registers a procedure element whose executeProcedure takes a dependency map and does nothing
 * with it.
 */
package tgc.brt.procedures;

import java.util.Map;

import tgc.brt.BrtbModElements;

@BrtbModElements.ModElement.Tag
public class Upgrade3Procedure extends BrtbModElements.ModElement {
	public Upgrade3Procedure(BrtbModElements instance) {
		super(instance, 3494);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {}
}
