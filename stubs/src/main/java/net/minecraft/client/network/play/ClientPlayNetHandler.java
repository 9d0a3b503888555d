// Part of the stand-in for Minecraft 1.15.2 and Forge 31 (no registry serves them).
package net.minecraft.client.network.play;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

// The client's side of the connection: what it was told of each player
public class ClientPlayNetHandler {
	private final Map<UUID, NetworkPlayerInfo> playerInfo = new HashMap<>();

	public NetworkPlayerInfo func_175102_a(UUID id) {
		return playerInfo.get(id);
	}
}
