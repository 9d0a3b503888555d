// Part of the stand-in for Minecraft 1.15.2 and Forge 31 (no registry serves them).
package net.minecraft.world.biome;

import net.minecraftforge.registries.ForgeRegistries;

// The vanilla biomes that the mod names, registered under their vanilla names
public class Biomes {
	public static final Biome field_76778_j = register("nether", new NetherBiome());

	private static Biome register(String name, Biome biome) {
		ForgeRegistries.BIOMES.register(biome.setRegistryName("minecraft:" + name));
		return biome;
	}
}
