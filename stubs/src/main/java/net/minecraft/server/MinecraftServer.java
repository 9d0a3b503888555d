// Part of the stand-in for Minecraft 1.15.2 and Forge 31 (no registry serves them).
package net.minecraft.server;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.advancements.AdvancementManager;
import net.minecraft.command.Commands;
import net.minecraft.world.GameRules;
import net.minecraft.world.dimension.DimensionType;
import net.minecraft.world.server.ServerWorld;

// The integrated server of a single-player game: its worlds, one per dimension type
public class MinecraftServer {
	private final Map<DimensionType, ServerWorld> worlds = new HashMap<>();
	private final Commands commands = new Commands();
	private final GameRules gameRules = new GameRules();
	private final AdvancementManager advancements = new AdvancementManager();

	public ServerWorld func_71218_a(DimensionType type) {
		return worlds.computeIfAbsent(type, t -> new ServerWorld(this, t));
	}

	public Commands func_195571_aL() {
		return commands;
	}

	public AdvancementManager func_191949_aK() {
		return advancements;
	}

	public GameRules func_200252_aR() {
		return gameRules;
	}
}
