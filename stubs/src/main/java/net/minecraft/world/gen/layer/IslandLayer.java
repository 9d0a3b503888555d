// Part of the stand-in for Minecraft 1.15.2 and Forge 31 (no registry serves them).
package net.minecraft.world.gen.layer;

import net.minecraft.world.gen.IExtendedNoiseRandom;
import net.minecraft.world.gen.area.IAreaFactory;
import net.minecraft.world.gen.area.LazyArea;

// The first layer: land (1) at the origin and, drawn from the context, at one position in ten; ocean (0) elsewhere
public enum IslandLayer {
	INSTANCE;

	public IAreaFactory<LazyArea> func_202823_a(IExtendedNoiseRandom<LazyArea> context) {
		return () -> context.makeArea((x, z) -> {
			context.setPosition(x, z);
			return x == 0 && z == 0 || context.func_202696_a(10) == 0 ? 1 : 0;
		});
	}
}
