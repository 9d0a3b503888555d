// Part of the stand-in for Minecraft 1.15.2 and Forge 31 (no registry serves them).
package net.minecraft.world.gen.layer;

import net.minecraft.world.gen.IExtendedNoiseRandom;
import net.minecraft.world.gen.area.LazyArea;
import net.minecraft.world.gen.layer.traits.IAreaTransformer1;

// Doubles the scale of its parent: a cell takes its parent cell's value or, past the parent cell's corner,
// that of the neighbour it lies towards, drawn from the context
public enum ZoomLayer implements IAreaTransformer1 {
	NORMAL;

	@Override
	public int apply(IExtendedNoiseRandom<LazyArea> context, LazyArea area, int x, int z) {
		int parentX = x >> 1;
		int parentZ = z >> 1;
		context.setPosition(parentX << 1, parentZ << 1);
		int towardsX = (x & 1) == 1 ? context.func_202696_a(2) : 0;
		int towardsZ = (z & 1) == 1 ? context.func_202696_a(2) : 0;
		return area.getValue(parentX + towardsX, parentZ + towardsZ);
	}
}
