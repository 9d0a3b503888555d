// Part of the stand-in for Minecraft 1.15.2 and Forge 31 (no registry serves them).
package net.minecraft.world.biome.provider;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import net.minecraft.world.biome.Biome;

// Which biome lies where in a dimension
public abstract class BiomeProvider {
	// the biomes a player may spawn in
	public static final List<Biome> field_201540_a = new ArrayList<>();

	protected BiomeProvider(Set<Biome> biomes) {
	}

	// the biome at a position of the biome grid (a quarter of block coordinates)
	public abstract Biome func_225526_b_(int x, int y, int z);
}
