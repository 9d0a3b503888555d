// Part of the stand-in for Minecraft 1.15.2 and Forge 31 (no registry serves them).
package net.minecraft.client.network.play;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

// The client's connection: what it knows of the players in the game, by id
public class ClientPlayNetHandler {
	private final Map<UUID, NetworkPlayerInfo> playerInfoMap = new HashMap<>();

	public NetworkPlayerInfo func_175102_a(UUID id) {
		return playerInfoMap.get(id);
	}
}
