// Part of the stand-in for Minecraft 1.15.2 and Forge 31 (no registry serves them).
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;

/**
 * Only stores its arguments; unlike Minecraft's goal, this stub never seeks or sets a target.
 */
public class NearestAttackableTargetGoal<T extends LivingEntity> extends Goal {
	private final MobEntity goalOwner;
	private final Class<T> targetClass;
	private final boolean checkSight;
	private final boolean nearbyOnly;

	public NearestAttackableTargetGoal(MobEntity goalOwner, Class<T> targetClass, boolean checkSight, boolean nearbyOnly) {
		this.goalOwner = goalOwner;
		this.targetClass = targetClass;
		this.checkSight = checkSight;
		this.nearbyOnly = nearbyOnly;
	}
}
