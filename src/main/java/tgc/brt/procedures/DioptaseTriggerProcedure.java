/*
 * Grants brtb:dioptase_armor to a player whose inventory holds all four Dioptase armor pieces,
 * using the same per-tick flow as the tool trigger. The constructor registers the element on the
 * Forge event bus, onPlayerTick forwards the player on the END phase, and executeProcedure checks
 * the inventory and awards the remaining criteria.
 */
package tgc.brt.procedures;

import java.util.Iterator;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

import tgc.brt.BrtbModElements;
import tgc.brt.item.DioptaseItem;

@BrtbModElements.ModElement.Tag
public class DioptaseTriggerProcedure extends BrtbModElements.ModElement {
	public DioptaseTriggerProcedure(BrtbModElements instance) {
		super(instance, 3443);
		MinecraftForge.EVENT_BUS.register(this);
	}

	@SubscribeEvent
	public void onPlayerTick(TickEvent.PlayerTickEvent event) {
		if (event.phase == TickEvent.Phase.END) {
			Map<String, Object> dependencies = new HashMap<>();
			dependencies.put("entity", event.player);
			executeProcedure(dependencies);
		}
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure DioptaseTrigger!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// The four checks are joined with AND, so one missing piece stops the grant. For example,
		// helmet, body and legs without boots award nothing. Each check uses a one-item stack of
		// that piece.
		if ((entity instanceof PlayerEntity && ((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(DioptaseItem.helmet, (int) (1))))
				&& (entity instanceof PlayerEntity && ((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(DioptaseItem.body, (int) (1))))
				&& (entity instanceof PlayerEntity && ((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(DioptaseItem.legs, (int) (1))))
				&& (entity instanceof PlayerEntity && ((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(DioptaseItem.boots, (int) (1))))) {
			if (entity instanceof ServerPlayerEntity) {
				Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
						.func_192778_a(new ResourceLocation("brtb:dioptase_armor"));
				AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
				// Only unfinished progress is touched. Each criterion name from func_192107_d is
				// passed to func_192750_a on the player's advancement tracker, so every criterion
				// it returns is awarded within the same tick.
				if (!_ap.func_192105_a()) {
					Iterator _iterator = _ap.func_192107_d().iterator();
					while (_iterator.hasNext()) {
						String _criterion = (String) _iterator.next();
						((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, _criterion);
					}
				}
			}
		}
	}
}
