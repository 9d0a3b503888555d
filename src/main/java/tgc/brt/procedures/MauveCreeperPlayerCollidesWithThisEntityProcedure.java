/*
 * Gives the sourceentity from the dependency map an EffectInstance of Effects.field_76436_u for
 * 100 ticks at amplifier 0 with both flags false. A missing key prints to standard error instead.
 */
package tgc.brt.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;

import tgc.brt.BrtbModElements;

@BrtbModElements.ModElement.Tag
public class MauveCreeperPlayerCollidesWithThisEntityProcedure extends BrtbModElements.ModElement {
	public MauveCreeperPlayerCollidesWithThisEntityProcedure(BrtbModElements instance) {
		super(instance, 5204);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("sourceentity") == null) {
			System.err.println("Failed to load dependency sourceentity for procedure MauveCreeperPlayerCollidesWithThisEntity!");
			return;
		}
		Entity sourceentity = (Entity) dependencies.get("sourceentity");
		// Entities that are not a LivingEntity are skipped with no message, unlike the missing-key
		// case.
		if (sourceentity instanceof LivingEntity)
			((LivingEntity) sourceentity).func_195064_c(new EffectInstance(Effects.field_76436_u, (int) 100, (int) 0, (false), (false)));
	}
}
