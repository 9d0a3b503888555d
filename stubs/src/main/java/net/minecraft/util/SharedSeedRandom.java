// Part of the stand-in for Minecraft 1.15.2 and Forge 31 (no registry serves them).
package net.minecraft.util;

import java.util.Random;

public class SharedSeedRandom extends Random {
	public SharedSeedRandom(long seed) {
		super(seed);
	}

	// skips that many draws
	public void func_202423_a(int count) {
		for (int i = 0; i < count; i++)
			next(32);
	}
}
