// Part of the stand-in for Minecraft 1.15.2 and Forge 31 (no registry serves them).
package net.minecraft.advancements;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

// One player's progress on one advancement: the criteria still to grant
public class AdvancementProgress {
	private final Set<String> remaining;
	private final boolean hasCriteria;

	public AdvancementProgress(Set<String> criteria) {
		this.remaining = new LinkedHashSet<>(criteria);
		this.hasCriteria = !criteria.isEmpty();
	}

	public boolean func_192105_a() {
		return hasCriteria && remaining.isEmpty();
	}

	public Iterable<String> func_192107_d() {
		return new ArrayList<>(remaining);
	}

	public boolean func_192109_a(String criterion) {
		return remaining.remove(criterion);
	}
}
