/*
 * Applies a hit effect to the struck entity. Guardian mobs have their health set to 7 below its
 * current value through func_70606_j. Every LivingEntity, guardian or not, then receives an
 * Effects.field_76421_d instance with duration 300 and amplifier 2, with both trailing flags
 * false.
 */
package tgc.brt.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.monster.ElderGuardianEntity;
import net.minecraft.entity.monster.GuardianEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;

import tgc.brt.BrtbModElements;

@BrtbModElements.ModElement.Tag
public class SapphireMobHitProcedure extends BrtbModElements.ModElement {
	public SapphireMobHitProcedure(BrtbModElements instance) {
		super(instance, 3314);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure SapphireMobHit!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// instanceof also matches subclasses of either guardian class. New health is the
		// func_110143_aJ value minus 7; for example, 30 becomes 23.
		if (((entity instanceof ElderGuardianEntity) || (entity instanceof GuardianEntity))) {
			if (entity instanceof LivingEntity) {
				((LivingEntity) entity)
						.func_70606_j((float) ((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_110143_aJ() : -1) - 7);
			}
		}
		if (entity instanceof LivingEntity) {
			((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76421_d, (int) 300, (int) 2, (false), (false)));
		}
	}
}
