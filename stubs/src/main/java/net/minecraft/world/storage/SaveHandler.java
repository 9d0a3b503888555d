// Part of the stand-in for Minecraft 1.15.2 and Forge 31 (no registry serves them).
package net.minecraft.world.storage;

import net.minecraft.world.gen.feature.template.TemplateManager;

// The saved game: its structure templates
public class SaveHandler {
	private final TemplateManager templateManager = new TemplateManager();

	public TemplateManager func_186340_h() {
		return templateManager;
	}
}
