// Part of the stand-in for Minecraft 1.15.2 and Forge 31 (no registry serves them).
package net.minecraft.world.gen.area;

import java.util.function.IntBinaryOperator;

// A layer's values by position, computed when asked for
public class LazyArea {
	private final IntBinaryOperator pixel;

	public LazyArea(IntBinaryOperator pixel) {
		this.pixel = pixel;
	}

	public int getValue(int x, int z) {
		return pixel.applyAsInt(x, z);
	}
}
