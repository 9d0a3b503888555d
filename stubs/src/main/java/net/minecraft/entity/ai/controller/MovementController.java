// Part of the stand-in for Minecraft 1.15.2 and Forge 31 (no registry serves them).
package net.minecraft.entity.ai.controller;

import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.util.math.MathHelper;

// Where a mob is told to move and how fast; a tick sets its move speed toward it (there is no physics)
public class MovementController {
	protected final MobEntity field_75648_a;
	protected double field_75646_b;
	protected double field_75647_c;
	protected double field_75644_d;
	protected double field_75645_e;
	protected Action field_188491_h = Action.WAIT;

	public MovementController(MobEntity mob) {
		this.field_75648_a = mob;
	}

	public boolean func_75640_a() {
		return field_188491_h == Action.MOVE_TO;
	}

	public void func_75642_a(double x, double y, double z, double speed) {
		field_75646_b = x;
		field_75647_c = y;
		field_75644_d = z;
		field_75645_e = speed;
		field_188491_h = Action.MOVE_TO;
	}

	public void func_75641_c() {
		if (field_188491_h == Action.MOVE_TO) {
			field_188491_h = Action.WAIT;
			field_75648_a.func_70659_e((float) (field_75645_e * field_75648_a.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111126_e()));
		} else {
			field_75648_a.func_70659_e(0f);
		}
	}

	// turns from the angle toward the target angle by at most the change, within 0..360
	protected float func_75639_a(float angle, float target, float maxChange) {
		float change = Math.max(-maxChange, Math.min(maxChange, MathHelper.func_76142_g(target - angle)));
		float result = angle + change;
		if (result < 0f)
			result += 360f;
		else if (result > 360f)
			result -= 360f;
		return result;
	}

	public enum Action {
		WAIT, MOVE_TO
	}
}
