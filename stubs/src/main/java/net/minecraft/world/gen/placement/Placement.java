// Part of the stand-in for Minecraft 1.15.2 and Forge 31 (no registry serves them).
package net.minecraft.world.gen.placement;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.util.math.BlockPos;

// Where in a chunk a feature goes
public abstract class Placement<DC extends IPlacementConfig> {
	// count_range: count times, anywhere in the chunk's columns, between bottom offset and maximum less top offset
	public static final Placement<CountRangeConfig> field_215028_n = new Placement<CountRangeConfig>() {
		@Override
		public List<BlockPos> positions(Random rand, CountRangeConfig config, BlockPos pos) {
			List<BlockPos> positions = new ArrayList<>();
			for (int i = 0; i < config.field_202469_a; i++)
				positions.add(pos.func_177982_a(rand.nextInt(16), rand.nextInt(config.field_202472_d - config.field_202471_c) + config.field_202470_b,
						rand.nextInt(16)));
			return positions;
		}
	};

	public ConfiguredPlacement<DC> func_227446_a_(DC config) {
		return new ConfiguredPlacement<>(this, config);
	}

	public abstract List<BlockPos> positions(Random rand, DC config, BlockPos pos);
}
