// Part of the stand-in for Minecraft 1.15.2 and Forge 31 (no registry serves them).
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.CreatureEntity;

public class MeleeAttackGoal extends Goal {
	private final CreatureEntity attacker;
	private final double speedTowardsTarget;
	private final boolean longMemory;

	public MeleeAttackGoal(CreatureEntity attacker, double speed, boolean useLongMemory) {
		this.attacker = attacker;
		this.speedTowardsTarget = speed;
		this.longMemory = useLongMemory;
	}
}
