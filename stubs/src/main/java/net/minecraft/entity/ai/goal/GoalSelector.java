// Part of the stand-in for Minecraft 1.15.2 and Forge 31 (no registry serves them).
package net.minecraft.entity.ai.goal;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

// A mob's goals, kept by priority (lower first)
public class GoalSelector {
	private final Map<Integer, List<Goal>> goals = new TreeMap<>();

	public void func_75776_a(int priority, Goal goal) {
		goals.computeIfAbsent(priority, p -> new ArrayList<>()).add(goal);
	}

	public Map<Integer, List<Goal>> getGoals() {
		return goals;
	}
}
