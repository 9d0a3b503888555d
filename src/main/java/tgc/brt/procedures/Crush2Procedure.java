/*
 * Registers a mod element whose executeProcedure accepts a dependency map and performs no action
 * on it.
 */
package tgc.brt.procedures;

import java.util.Map;

import tgc.brt.BrtbModElements;

@BrtbModElements.ModElement.Tag
public class Crush2Procedure extends BrtbModElements.ModElement {
	public Crush2Procedure(BrtbModElements instance) {
		super(instance, 3887);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
	}
}
