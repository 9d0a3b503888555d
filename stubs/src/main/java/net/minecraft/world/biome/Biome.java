// Part of the stand-in for Minecraft 1.15.2 and Forge 31 (no registry serves them).
package net.minecraft.world.biome;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.feature.ConfiguredFeature;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilder;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilderConfig;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class Biome extends ForgeRegistryEntry<Biome> {
	private final Map<GenerationStage.Decoration, List<ConfiguredFeature<?, ?>>> features = new EnumMap<>(GenerationStage.Decoration.class);
	private final Map<EntityClassification, List<SpawnListEntry>> spawns = new EnumMap<>(EntityClassification.class);
	private final SurfaceBuilderConfig surfaceConfig;

	/**
	 * Only the surface config is kept, and unset builder values pass; the game's constructor
	 * throws when any builder value is unset and keeps depth, scale, temperature and the rest.
	 */
	protected Biome(Builder builder) {
		this.surfaceConfig = builder.surfaceConfig;
	}

	public SurfaceBuilderConfig func_203944_q() {
		return surfaceConfig;
	}

	public void func_203611_a(GenerationStage.Decoration stage, ConfiguredFeature<?, ?> feature) {
		features.computeIfAbsent(stage, s -> new ArrayList<>()).add(feature);
	}

	public List<ConfiguredFeature<?, ?>> func_203607_a(GenerationStage.Decoration stage) {
		return features.computeIfAbsent(stage, s -> new ArrayList<>());
	}

	protected void func_201866_a(EntityClassification classification, SpawnListEntry entry) {
		spawns.computeIfAbsent(classification, c -> new ArrayList<>()).add(entry);
	}

	// the entities of the classification that spawn naturally in this biome
	public List<SpawnListEntry> func_76747_a(EntityClassification classification) {
		return spawns.computeIfAbsent(classification, c -> new ArrayList<>());
	}

	// Grass, foliage and sky colours come from colour maps the stand-in does not have: only the mod's overrides answer
	public int func_225528_a_(double posX, double posZ) {
		throw new UnsupportedOperationException("No colour maps in the stand-in");
	}

	public int func_225527_a_() {
		throw new UnsupportedOperationException("No colour maps in the stand-in");
	}

	public int func_225529_c_() {
		throw new UnsupportedOperationException("No colour maps in the stand-in");
	}

	public enum RainType {
		NONE, RAIN, SNOW
	}

	public enum Category {
		NONE, TAIGA, EXTREME_HILLS, JUNGLE, MESA, PLAINS, SAVANNA, ICY, THEEND, BEACH, FOREST, OCEAN, DESERT, RIVER, SWAMP, MUSHROOM, NETHER
	}

	// What a biome is made of, as it was given
	public static class Builder {
		private SurfaceBuilder<?> surfaceBuilder;
		private SurfaceBuilderConfig surfaceConfig;
		private RainType precipitation;
		private Category category;
		private float depth, scale, temperature, downfall;
		private int waterColor, waterFogColor;
		private String parent;

		public <C extends SurfaceBuilderConfig> Builder func_222351_a(SurfaceBuilder<C> surfaceBuilder, C config) {
			this.surfaceBuilder = surfaceBuilder;
			this.surfaceConfig = config;
			return this;
		}

		public Builder func_205415_a(RainType precipitation) {
			this.precipitation = precipitation;
			return this;
		}

		public Builder func_205419_a(Category category) {
			this.category = category;
			return this;
		}

		public Builder func_205421_a(float depth) {
			this.depth = depth;
			return this;
		}

		public Builder func_205420_b(float scale) {
			this.scale = scale;
			return this;
		}

		public Builder func_205417_d(float temperature) {
			this.temperature = temperature;
			return this;
		}

		public Builder func_205414_c(float downfall) {
			this.downfall = downfall;
			return this;
		}

		public Builder func_205412_a(int waterColor) {
			this.waterColor = waterColor;
			return this;
		}

		public Builder func_205413_b(int waterFogColor) {
			this.waterFogColor = waterFogColor;
			return this;
		}

		public Builder func_205418_a(String parent) {
			this.parent = parent;
			return this;
		}
	}

	// A kind of mob that may spawn in the biome: its weight and group size
	public static class SpawnListEntry {
		public final EntityType<?> field_200702_b;
		public final int field_76292_a;
		public final int field_76301_c;
		public final int field_76299_d;

		public SpawnListEntry(EntityType<?> type, int weight, int minGroupCount, int maxGroupCount) {
			this.field_200702_b = type;
			this.field_76292_a = weight;
			this.field_76301_c = minGroupCount;
			this.field_76299_d = maxGroupCount;
		}
	}
}
