// Part of the stand-in for Minecraft 1.15.2 and Forge 31 (no registry serves them).
package net.minecraft.client;

import net.minecraft.client.network.play.ClientPlayNetHandler;
import net.minecraft.client.renderer.ItemRenderer;

// The client of the single-player game: its connection to the integrated server; nothing is drawn
public class Minecraft {
	private static final Minecraft instance = new Minecraft();
	private final ClientPlayNetHandler connection = new ClientPlayNetHandler();
	private final ItemRenderer itemRenderer = new ItemRenderer();

	public static Minecraft func_71410_x() {
		return instance;
	}

	public ClientPlayNetHandler func_147114_u() {
		return connection;
	}

	public ItemRenderer func_175599_af() {
		return itemRenderer;
	}
}
