// Part of the stand-in for Minecraft 1.15.2 and Forge 31 (no registry serves them).
package net.minecraft.client;

import net.minecraft.client.network.play.ClientPlayNetHandler;

// The client of the single-player game: its connection to the integrated server
public class Minecraft {
	private static final Minecraft instance = new Minecraft();
	private final ClientPlayNetHandler connection = new ClientPlayNetHandler();

	public static Minecraft func_71410_x() {
		return instance;
	}

	public ClientPlayNetHandler func_147114_u() {
		return connection;
	}
}
