// Part of the stand-in for Minecraft 1.15.2 and Forge 31 (no registry serves them).
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.MobEntity;

public class FollowMobGoal extends Goal {
	private final MobEntity entity;
	private final double speedModifier;
	private final float stopDistance;
	private final float areaSize;

	public FollowMobGoal(MobEntity entity, double speedModifier, float stopDistance, float areaSize) {
		this.entity = entity;
		this.speedModifier = speedModifier;
		this.stopDistance = stopDistance;
		this.areaSize = areaSize;
	}
}
