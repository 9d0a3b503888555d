// Part of the stand-in for Minecraft 1.15.2 and Forge 31 (no registry serves them).
package net.minecraft.world.gen.layer.traits;

import net.minecraft.world.gen.IExtendedNoiseRandom;
import net.minecraft.world.gen.INoiseRandom;
import net.minecraft.world.gen.area.LazyArea;

// A layer that maps each of its parent's values, at the same position, to a new one
public interface IC0Transformer extends IAreaTransformer1 {
	int func_202726_a(INoiseRandom context, int value);

	@Override
	default int apply(IExtendedNoiseRandom<LazyArea> context, LazyArea area, int x, int z) {
		int value = area.getValue(x, z);
		context.setPosition(x, z);
		return func_202726_a(context, value);
	}
}
