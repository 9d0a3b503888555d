/*
 * Each call compares the entity's func_110143_aJ value against five falling thresholds. Below each
 * threshold it applies effect field_76428_l for 60 ticks, with a larger amplifier as the value
 * drops.
 */
package tgc.brt.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;

import tgc.brt.BrtbModElements;

@BrtbModElements.ModElement.Tag
public class DiamondGhastOnEntityTickUpdateProcedure extends BrtbModElements.ModElement {
	public DiamondGhastOnEntityTickUpdateProcedure(BrtbModElements instance) {
		super(instance, 3543);
	}

	/**
	 * The thresholds are not exclusive. A value of 80 passes the 600, 400, 200 and 100 tests, so
	 * four effect instances are applied in turn with amplifiers 0, 1, 3 and 7, the last being the
	 * strongest requested. A non-living entity reads as -1, which passes every test, but the inner
	 * instanceof check keeps anything from being applied.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure DiamondGhastOnEntityTickUpdate!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		boolean Armorred = false;
		boolean Creeped = false;
		if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_110143_aJ() : -1) < 600) {
			if (entity instanceof LivingEntity) {
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76428_l, (int) 60, (int) 0));
			}
		}
		if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_110143_aJ() : -1) < 400) {
			if (entity instanceof LivingEntity) {
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76428_l, (int) 60, (int) 1));
			}
		}
		if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_110143_aJ() : -1) < 200) {
			if (entity instanceof LivingEntity) {
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76428_l, (int) 60, (int) 3));
			}
		}
		if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_110143_aJ() : -1) < 100) {
			if (entity instanceof LivingEntity) {
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76428_l, (int) 60, (int) 7));
			}
		}
		// Below 50 the amplifier reaches 11, the highest of the five.
		if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_110143_aJ() : -1) < 50) {
			if (entity instanceof LivingEntity) {
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76428_l, (int) 60, (int) 11));
			}
		}
	}
}
