// Part of the stand-in for Minecraft 1.15.2 and Forge 31 (no registry serves them).
package net.minecraft.entity.player;

import com.mojang.authlib.GameProfile;

import net.minecraft.server.MinecraftServer;
import net.minecraft.server.management.PlayerInteractionManager;
import net.minecraft.world.server.ServerWorld;

public class ServerPlayerEntity extends PlayerEntity {
	public final MinecraftServer field_71133_b;
	public final PlayerInteractionManager field_71134_c;

	public ServerPlayerEntity(MinecraftServer server, ServerWorld world, GameProfile profile, PlayerInteractionManager interactionManager) {
		super(world, profile);
		this.field_71133_b = server;
		this.field_71134_c = interactionManager;
		interactionManager.field_73090_b = this;
	}
}
