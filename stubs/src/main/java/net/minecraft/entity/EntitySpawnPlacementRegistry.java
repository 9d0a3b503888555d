// Part of the stand-in for Minecraft 1.15.2 and Forge 31 (no registry serves them).
package net.minecraft.entity;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.gen.Heightmap;

// Where each entity type may spawn naturally: its placement type, heightmap and rule
public class EntitySpawnPlacementRegistry {
	private static final Map<EntityType<?>, Entry> REGISTRY = new HashMap<>();

	public static <T extends MobEntity> void func_209343_a(EntityType<T> type, PlacementType placementType, Heightmap.Type heightmapType,
			IPlacementPredicate<T> predicate) {
		if (REGISTRY.put(type, new Entry(heightmapType, placementType, predicate)) != null)
			throw new IllegalStateException("Duplicate spawn placement registration for " + type.getRegistryName());
	}

	// whether the rule registered for the type lets one spawn at the position (types without a rule may)
	@SuppressWarnings("unchecked")
	public static <T extends Entity> boolean func_223515_a(EntityType<T> type, IWorld world, SpawnReason reason, BlockPos pos, Random random) {
		Entry entry = REGISTRY.get(type);
		return entry == null || ((IPlacementPredicate<T>) entry.predicate).test(type, world, reason, pos, random);
	}

	public enum PlacementType {
		ON_GROUND
	}

	@FunctionalInterface
	public interface IPlacementPredicate<T extends Entity> {
		boolean test(EntityType<T> type, IWorld world, SpawnReason reason, BlockPos pos, Random random);
	}

	static class Entry {
		final Heightmap.Type heightmapType;
		final PlacementType placementType;
		final IPlacementPredicate<?> predicate;

		Entry(Heightmap.Type heightmapType, PlacementType placementType, IPlacementPredicate<?> predicate) {
			this.heightmapType = heightmapType;
			this.placementType = placementType;
			this.predicate = predicate;
		}
	}
}
