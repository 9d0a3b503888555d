// Part of the stand-in for Minecraft 1.15.2 and Forge 31 (no registry serves them).
package net.minecraft.entity.ai.goal;

import java.util.Random;

import net.minecraft.entity.CreatureEntity;
import net.minecraft.util.math.Vec3d;

public class RandomWalkingGoal extends Goal {
	private final CreatureEntity creature;
	private final double speed;
	private final int executionChance;

	public RandomWalkingGoal(CreatureEntity creature, double speed) {
		this(creature, speed, 120);
	}

	public RandomWalkingGoal(CreatureEntity creature, double speed, int chance) {
		this.creature = creature;
		this.speed = speed;
		this.executionChance = chance;
	}

	// where to walk: a random spot up to 10 blocks across and 7 up or down
	protected Vec3d func_190864_f() {
		Random random = creature.func_70681_au();
		return new Vec3d(creature.func_226277_ct_() + random.nextInt(21) - 10, creature.func_226278_cu_() + random.nextInt(15) - 7,
				creature.func_226281_cx_() + random.nextInt(21) - 10);
	}
}
