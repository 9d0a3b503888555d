// Part of the stand-in for Minecraft 1.15.2 and Forge 31 (no registry serves them).
package net.minecraft.world.gen.layer.traits;

import net.minecraft.world.gen.IExtendedNoiseRandom;
import net.minecraft.world.gen.area.IAreaFactory;
import net.minecraft.world.gen.area.LazyArea;

// A layer over a parent layer: each of its values is computed from the parent's area with its own context
public interface IAreaTransformer1 {
	/**
	 * Minecraft positions the context before each apply; this stub leaves that to apply.
	 */
	default IAreaFactory<LazyArea> func_202713_a(IExtendedNoiseRandom<LazyArea> context, IAreaFactory<LazyArea> parent) {
		return () -> {
			LazyArea area = parent.make();
			return context.makeArea((x, z) -> apply(context, area, x, z));
		};
	}

	int apply(IExtendedNoiseRandom<LazyArea> context, LazyArea area, int x, int z);
}
