// Part of the stand-in for Minecraft 1.15.2 and Forge 31 (no registry serves them).
package net.minecraft.world.gen;

import java.util.List;

import net.minecraft.entity.EntityClassification;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.provider.BiomeProvider;

// A dimension's generator: its world, biome provider and settings (it generates no terrain in the stand-in)
public abstract class ChunkGenerator<C extends GenerationSettings> {
	protected final IWorld field_222540_a;
	protected final BiomeProvider field_222542_c;
	protected final C field_222543_d;

	public ChunkGenerator(IWorld world, BiomeProvider biomeProvider, C settings) {
		this.field_222540_a = world;
		this.field_222542_c = biomeProvider;
		this.field_222543_d = settings;
	}

	public BiomeProvider func_202090_b() {
		return field_222542_c;
	}

	public C func_201496_X_() {
		return field_222543_d;
	}

	// the mobs that may spawn at pos: those its biome lists
	public List<Biome.SpawnListEntry> func_177458_a(EntityClassification classification, BlockPos pos) {
		return field_222540_a.func_226691_t_(pos).func_76747_a(classification);
	}
}
