// Part of the stand-in for Minecraft 1.15.2 and Forge 31 (no registry serves them).
package net.minecraft.world.gen.placement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.gen.Heightmap;

// Where in a chunk a feature goes
public abstract class Placement<DC extends IPlacementConfig> {
	// count_top_solid: count times, anywhere in the chunk's columns, on the top solid block
	public static final Placement<FrequencyConfig> field_215016_b = new Placement<FrequencyConfig>() {
		@Override
		public List<BlockPos> positions(IWorld world, Random rand, FrequencyConfig config, BlockPos pos) {
			List<BlockPos> positions = new ArrayList<>();
			for (int i = 0; i < config.field_202476_a; i++) {
				int x = pos.func_177958_n() + rand.nextInt(16);
				int z = pos.func_177952_p() + rand.nextInt(16);
				positions.add(new BlockPos(x, world.func_201676_a(Heightmap.Type.OCEAN_FLOOR_WG, x, z), z));
			}
			return positions;
		}
	};
	// count_heightmap_double: count times, anywhere in the chunk's columns, up to twice the surface's height
	public static final Placement<FrequencyConfig> field_215018_d = new Placement<FrequencyConfig>() {
		@Override
		public List<BlockPos> positions(IWorld world, Random rand, FrequencyConfig config, BlockPos pos) {
			List<BlockPos> positions = new ArrayList<>();
			for (int i = 0; i < config.field_202476_a; i++) {
				int x = pos.func_177958_n() + rand.nextInt(16);
				int z = pos.func_177952_p() + rand.nextInt(16);
				int height = world.func_201676_a(Heightmap.Type.MOTION_BLOCKING, x, z) * 2;
				if (height > 0)
					positions.add(new BlockPos(x, rand.nextInt(height), z));
			}
			return positions;
		}
	};
	// nope: just the position given
	public static final Placement<IPlacementConfig> field_215022_h = new Placement<IPlacementConfig>() {
		@Override
		public List<BlockPos> positions(IWorld world, Random rand, IPlacementConfig config, BlockPos pos) {
			return Collections.singletonList(pos);
		}
	};
	// count_range: count times, anywhere in the chunk's columns, between bottom offset and maximum less top offset
	public static final Placement<CountRangeConfig> field_215028_n = new Placement<CountRangeConfig>() {
		@Override
		public List<BlockPos> positions(IWorld world, Random rand, CountRangeConfig config, BlockPos pos) {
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

	public abstract List<BlockPos> positions(IWorld world, Random rand, DC config, BlockPos pos);
}
