// Part of the stand-in for Minecraft 1.15.2 and Forge 31 (no registry serves them).
package net.minecraft.command;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.server.MinecraftServer;

// Who runs a command: the entity, its server, its permission level, whether feedback is shown
public class CommandSource {
	@Nullable
	private final Entity entity;
	private final MinecraftServer server;
	private final int permissionLevel;
	private final boolean feedbackDisabled;

	public CommandSource(@Nullable Entity entity, MinecraftServer server, int permissionLevel, boolean feedbackDisabled) {
		this.entity = entity;
		this.server = server;
		this.permissionLevel = permissionLevel;
		this.feedbackDisabled = feedbackDisabled;
	}

	public CommandSource func_197031_a() {
		return new CommandSource(entity, server, permissionLevel, true);
	}

	public CommandSource func_197033_a(int permissionLevel) {
		return new CommandSource(entity, server, permissionLevel, feedbackDisabled);
	}

	public boolean func_197034_c(int level) {
		return permissionLevel >= level;
	}

	public MinecraftServer func_197028_i() {
		return server;
	}
}
