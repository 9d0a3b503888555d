// Part of the stand-in for Minecraft 1.15.2 and Forge 31 (no registry serves them).
package net.minecraft.world.gen;

import java.util.Random;
import java.util.function.IntBinaryOperator;

import net.minecraft.world.gen.area.LazyArea;

// The context of one layer: the world seed mixed with the layer's own; each position draws the same values every time
public class LazyAreaLayerContext implements IExtendedNoiseRandom<LazyArea> {
	private final long seed;
	private Random random;

	public LazyAreaLayerContext(int maxCacheSize, long seed, long seedModifier) {
		this.seed = seed * 6364136223846793005L + seedModifier;
		setPosition(0, 0);
	}

	@Override
	public void setPosition(long x, long z) {
		random = new Random(seed ^ (x * 341873128712L + z * 132897987541L));
	}

	@Override
	public int func_202696_a(int bound) {
		return random.nextInt(bound);
	}

	@Override
	public LazyArea makeArea(IntBinaryOperator pixel) {
		return new LazyArea(pixel);
	}
}
