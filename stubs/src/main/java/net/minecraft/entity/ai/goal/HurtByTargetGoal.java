// Part of the stand-in for Minecraft 1.15.2 and Forge 31 (no registry serves them).
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.CreatureEntity;

public class HurtByTargetGoal extends Goal {
	private final CreatureEntity creature;
	private final Class<?>[] excludedReinforcementTypes;
	private Class<?>[] reinforcementTypes;

	public HurtByTargetGoal(CreatureEntity creature, Class<?>... excludeReinforcementTypes) {
		this.creature = creature;
		this.excludedReinforcementTypes = excludeReinforcementTypes;
	}

	// calls those of these types for help
	public HurtByTargetGoal func_220794_a(Class<?>... reinforcementTypes) {
		this.reinforcementTypes = reinforcementTypes;
		return this;
	}
}
