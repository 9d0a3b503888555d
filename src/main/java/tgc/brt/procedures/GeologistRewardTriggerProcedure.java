/*
 * Grants the brtb:rainbow_geologist advancement to a server-side player whose field_71071_by
 * reports, through func_70431_c, a one-item stack of each of eight mod gem blocks. The constructor
 * registers the instance on the Forge event bus. onPlayerTick then wraps the ticking player in a
 * map under "entity" and passes it to executeProcedure. executeProcedure keeps no state and checks
 * the whole condition again on every tick.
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
import tgc.brt.block.AmethystBlock;
import tgc.brt.block.CarnelianBlock;
import tgc.brt.block.HematiteBlock;
import tgc.brt.block.MalachiteBlock;
import tgc.brt.block.OpalBlock;
import tgc.brt.block.SmoothAzuriteBlock;
import tgc.brt.block.TigersEyeBlock;
import tgc.brt.block.TurquoiseBlock;

@BrtbModElements.ModElement.Tag
public class GeologistRewardTriggerProcedure extends BrtbModElements.ModElement {
	public GeologistRewardTriggerProcedure(BrtbModElements instance) {
		super(instance, 3581);
		// Without this registration the bus would not deliver PlayerTickEvent to onPlayerTick.
		MinecraftForge.EVENT_BUS.register(this);
	}

	@SubscribeEvent
	public void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// The event fires in both the START and END phases, so filtering on END runs the check
		// once per tick.
		if (event.phase == TickEvent.Phase.END) {
			Map<String, Object> dependencies = new HashMap<>();
			dependencies.put("entity", event.player);
			executeProcedure(dependencies);
		}
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// A null entity only logs and returns, without throwing.
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure GeologistRewardTrigger!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// The && chain stops at the first gem that func_70431_c does not report. The
		// ServerPlayerEntity test comes last, so client players run the lookups but get nothing,
		// and the casts below stay valid.
		if ((((entity instanceof PlayerEntity) && ((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(MalachiteBlock.block, (int) (1))))
				&& ((entity instanceof PlayerEntity) && ((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(TurquoiseBlock.block, (int) (1))))
				&& ((entity instanceof PlayerEntity) && ((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(SmoothAzuriteBlock.block, (int) (1))))
				&& ((entity instanceof PlayerEntity) && ((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(AmethystBlock.block, (int) (1))))
				&& ((entity instanceof PlayerEntity) && ((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(CarnelianBlock.block, (int) (1))))
				&& ((entity instanceof PlayerEntity) && ((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(TigersEyeBlock.block, (int) (1))))
				&& ((entity instanceof PlayerEntity) && ((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(OpalBlock.block, (int) (1))))
				&& ((entity instanceof PlayerEntity) && ((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(HematiteBlock.block, (int) (1))))
				&& (entity instanceof ServerPlayerEntity))) {
			Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK().func_192778_a(new ResourceLocation("brtb:rainbow_geologist"));
			AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
			// Skipped once func_192105_a is true; otherwise every criterion from func_192107_d is
			// passed to func_192750_a in one pass.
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
