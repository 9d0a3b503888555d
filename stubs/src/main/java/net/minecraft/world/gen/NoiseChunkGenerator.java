// Part of the stand-in for Minecraft 1.15.2 and Forge 31 (no registry serves them).
package net.minecraft.world.gen;

import net.minecraft.util.SharedSeedRandom;
import net.minecraft.world.IWorld;
import net.minecraft.world.biome.provider.BiomeProvider;

public abstract class NoiseChunkGenerator<T extends GenerationSettings> extends ChunkGenerator<T> {
	// the random of the terrain's noise, seeded by the world
	protected final SharedSeedRandom field_222558_e;

	public NoiseChunkGenerator(IWorld world, BiomeProvider biomeProvider, T settings) {
		super(world, biomeProvider, settings);
		this.field_222558_e = new SharedSeedRandom(world.func_72905_C());
	}
}
