// Part of the stand-in for Minecraft 1.15.2 and Forge 31 (no registry serves them).
package net.minecraft.world.gen;

import net.minecraft.world.World;
import net.minecraft.world.biome.provider.BiomeProvider;

// The nether's kind of generator: ground under a ceiling
public class NetherChunkGenerator extends NoiseChunkGenerator<NetherGenSettings> {
	public NetherChunkGenerator(World world, BiomeProvider biomeProvider, NetherGenSettings settings) {
		super(world, biomeProvider, settings);
	}
}
