// Part of the stand-in for Minecraft 1.15.2 and Forge 31 (no registry serves them).
package net.minecraft.client.network.play;

import net.minecraft.world.GameType;

// What the client knows of a player in the game
public class NetworkPlayerInfo {
	private GameType gameType;

	public GameType func_178848_b() {
		return gameType;
	}
}
