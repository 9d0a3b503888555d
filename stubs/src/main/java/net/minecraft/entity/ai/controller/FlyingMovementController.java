// Part of the stand-in for Minecraft 1.15.2 and Forge 31 (no registry serves them).
package net.minecraft.entity.ai.controller;

import net.minecraft.entity.MobEntity;

public class FlyingMovementController extends MovementController {
	private final int maxTurn;
	private final boolean noGravity;

	public FlyingMovementController(MobEntity mob, int maxTurn, boolean noGravity) {
		super(mob);
		this.maxTurn = maxTurn;
		this.noGravity = noGravity;
	}
}
