// Part of the stand-in for Minecraft 1.15.2 and Forge 31 (no registry serves them).
package net.minecraft.world.gen.feature;

import java.util.Random;
import java.util.function.Function;

import com.mojang.datafixers.Dynamic;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.GenerationSettings;

// Replaces matching host blocks in the cube around pos, nearest first, up to the vein's size
public class OreFeature extends Feature<OreFeatureConfig> {
	public OreFeature(Function<Dynamic<?>, ? extends OreFeatureConfig> configFactory) {
		super(configFactory);
	}

	@Override
	public boolean func_212245_a(IWorld world, ChunkGenerator<? extends GenerationSettings> generator, Random rand, BlockPos pos, OreFeatureConfig config) {
		int radius = (int) Math.ceil(Math.cbrt(config.field_202441_b) / 2);
		int placed = 0;
		for (int r = 0; r <= radius; r++)
			for (int dx = -r; dx <= r; dx++)
				for (int dy = -r; dy <= r; dy++)
					for (int dz = -r; dz <= r; dz++) {
						if (Math.max(Math.abs(dx), Math.max(Math.abs(dy), Math.abs(dz))) != r || placed >= config.field_202441_b)
							continue;
						BlockPos at = pos.func_177982_a(dx, dy, dz);
						if (config.field_202440_a.func_214738_b().test(world.func_180495_p(at))) {
							world.func_180501_a(at, config.field_202442_c, 2);
							placed++;
						}
					}
		return placed > 0;
	}
}
