/*
 * Applies a potion effect to the entity in the dependency map for 600 ticks (30 seconds at 20
 * ticks per second) at amplifier 0, with both trailing flags false; a missing entity is logged to
 * stderr and returns, and a non-living entity is skipped.
 */
package tgc.brt.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;

import tgc.brt.BrtbModElements;

@BrtbModElements.ModElement.Tag
public class Tanzanite3Procedure extends BrtbModElements.ModElement {
	public Tanzanite3Procedure(BrtbModElements instance) {
		super(instance, 5136);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure Tanzanite3!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		if (entity instanceof LivingEntity)
			((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76422_e, (int) 600, (int) 0, (false), (false)));
	}
}
