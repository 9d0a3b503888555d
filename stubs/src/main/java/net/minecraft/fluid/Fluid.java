// Part of the stand-in for Minecraft 1.15.2 and Forge 31 (no registry serves them).
package net.minecraft.fluid;

import net.minecraft.world.IWorldReader;

public class Fluid {
	private final IFluidState defaultState = new IFluidState(this);
	private final int tickRate;

	public Fluid(int tickRate) {
		this.tickRate = tickRate;
	}

	public IFluidState func_207188_f() {
		return defaultState;
	}

	public int func_205569_a(IWorldReader world) {
		return tickRate;
	}
}
