// Part of the stand-in for Minecraft 1.15.2 and Forge 31 (no registry serves them).
package net.minecraft.entity.player;

import com.mojang.authlib.GameProfile;

import net.minecraft.advancements.PlayerAdvancements;
import net.minecraft.entity.Entity;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.management.PlayerInteractionManager;
import net.minecraft.world.dimension.DimensionType;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.util.ITeleporter;
import net.minecraftforge.event.entity.player.PlayerEvent;

public class ServerPlayerEntity extends PlayerEntity {
	public final MinecraftServer field_71133_b;
	public final PlayerInteractionManager field_71134_c;
	/**
	 * This stub builds a fresh record per player, whereas Minecraft takes it from the server's
	 * player list.
	 */
	private final PlayerAdvancements advancements = new PlayerAdvancements();

	public ServerPlayerEntity(MinecraftServer server, ServerWorld world, GameProfile profile, PlayerInteractionManager interactionManager) {
		super(world, profile);
		this.field_71133_b = server;
		this.field_71134_c = interactionManager;
		interactionManager.field_73090_b = this;
	}

	public PlayerAdvancements func_192039_O() {
		return advancements;
	}

	// A player that changes dimension is told so through the event bus
	@Override
	public Entity changeDimension(DimensionType destination, ITeleporter teleporter) {
		DimensionType from = field_70170_p.func_201675_m().func_186058_p();
		Entity moved = super.changeDimension(destination, teleporter);
		field_71134_c.field_73092_a = (ServerWorld) field_70170_p;
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerChangedDimensionEvent(this, from, destination));
		return moved;
	}
}
