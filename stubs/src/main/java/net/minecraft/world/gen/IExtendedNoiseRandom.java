// Part of the stand-in for Minecraft 1.15.2 and Forge 31 (no registry serves them).
package net.minecraft.world.gen;

import java.util.function.IntBinaryOperator;

// A layer's seeded context: positioned at a cell, it draws that cell's values; it makes the layer's areas
public interface IExtendedNoiseRandom<R> extends INoiseRandom {
	void setPosition(long x, long z);

	R makeArea(IntBinaryOperator pixel);
}
