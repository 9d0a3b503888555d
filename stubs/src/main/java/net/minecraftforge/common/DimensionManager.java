// Part of the stand-in for Minecraft 1.15.2 and Forge 31 (no registry serves them).
package net.minecraftforge.common;

import net.minecraft.util.ResourceLocation;
import net.minecraft.world.dimension.DimensionType;

public class DimensionManager {
	// mod dimensions are numbered after the vanilla ones (-1, 0, 1)
	private static int nextId = 2;

	// Makes the type of a mod's dimension under its name (the extra data is for clients, to which the stand-in sends nothing)
	public static DimensionType registerDimension(ResourceLocation name, ModDimension type, Object data, boolean hasSkyLight) {
		return DimensionType.register(name.toString(), nextId++, type.getFactory(), hasSkyLight);
	}
}
