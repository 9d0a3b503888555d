/*
 * For the entity in the dependency map, runs the command gamerule keepInventory true through the
 * server's command manager, then gives a living entity an effect. Both steps happen on every call,
 * so calling it each tick reissues the command and refreshes the effect.
 */
package tgc.brt.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;

import tgc.brt.BrtbModElements;

@BrtbModElements.ModElement.Tag
public class EnderiteArmorBootsTickEventProcedure extends BrtbModElements.ModElement {
	public EnderiteArmorBootsTickEventProcedure(BrtbModElements instance) {
		super(instance, 5138);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure EnderiteArmorBootsTickEvent!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		{
			Entity ent = entity;
			// The command is sent only when field_72995_K is false and func_73046_m returns a
			// server; otherwise this step is skipped, but the effect below still applies.
			if (!ent.field_70170_p.field_72995_K && ent.field_70170_p.func_73046_m() != null)
				ent.field_70170_p.func_73046_m().func_195571_aL()
						.func_197059_a(ent.func_195051_bN().func_197031_a().func_197033_a(4), "gamerule keepInventory true");
		}
		if (entity instanceof LivingEntity)
			((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76424_c, (int) 600, (int) 0, (false), (false)));
	}
}
