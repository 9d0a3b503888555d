// Part of the stand-in for Minecraft 1.15.2 and Forge 31 (no registry serves them).
package net.minecraft.advancements;

import java.util.Set;

import net.minecraft.util.ResourceLocation;

public class Advancement {
	private final ResourceLocation id;
	private final Set<String> criteria;

	public Advancement(ResourceLocation id, Set<String> criteria) {
		this.id = id;
		this.criteria = criteria;
	}

	/**
	 * Minecraft returns a map of criteria, not a set of names.
	 */
	public Set<String> func_192073_f() {
		return criteria;
	}
}
