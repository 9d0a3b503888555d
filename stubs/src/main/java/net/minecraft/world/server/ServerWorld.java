// Part of the stand-in for Minecraft 1.15.2 and Forge 31 (no registry serves them).
package net.minecraft.world.server;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.World;
import net.minecraft.world.dimension.DimensionType;
import net.minecraft.world.storage.SaveHandler;

public class ServerWorld extends World {
	private final SaveHandler saveHandler = new SaveHandler();

	public ServerWorld(MinecraftServer server, DimensionType type) {
		super(server, type, false, 0L);
	}

	public SaveHandler func_217485_w() {
		return saveHandler;
	}

	// Adds the entity; players start tracking the entities within their tracking range (its type's, in chunks)
	@Override
	public boolean func_217376_c(Entity entity) {
		super.func_217376_c(entity);
		for (Entity other : getEntities()) {
			if (entity instanceof ServerPlayerEntity && other != entity && tracks(other, entity))
				other.func_184178_b((ServerPlayerEntity) entity);
			if (other instanceof ServerPlayerEntity && other != entity && tracks(entity, other))
				entity.func_184178_b((ServerPlayerEntity) other);
		}
		return true;
	}

	private static boolean tracks(Entity tracked, Entity player) {
		double range = tracked.func_200600_R().getTrackingRange() * 16.0;
		return tracked.func_70068_e(player) <= range * range;
	}
}
