// Part of the stand-in for Minecraft 1.15.2 and Forge 31 (no registry serves them).
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.CreatureEntity;

public class RandomSwimmingGoal extends RandomWalkingGoal {
	public RandomSwimmingGoal(CreatureEntity creature, double speed, int chance) {
		super(creature, speed, chance);
	}
}
