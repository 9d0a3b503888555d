// Part of the stand-in for Minecraft 1.15.2 and Forge 31 (no registry serves them).
package net.minecraft.world.dimension;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.BiFunction;

import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

/**
 * Keeps dimension types by name in its own map, unlike Minecraft, which uses its dimension-type
 * registry, and its three types build a plain Dimension rather than subclasses.
 */
public class DimensionType {
	private static final Map<ResourceLocation, DimensionType> TYPES = new LinkedHashMap<>();
	public static final DimensionType field_223227_a_ = register("overworld", 0, (world, type) -> new Dimension(world, type, 0f), true);
	public static final DimensionType field_223228_b_ = register("the_nether", -1, (world, type) -> new Dimension(world, type, 0.1f), false);
	public static final DimensionType field_223229_c_ = register("the_end", 1, (world, type) -> new Dimension(world, type, 0f), false);
	private final ResourceLocation name;
	private final int id;
	private final BiFunction<World, DimensionType, ? extends Dimension> factory;
	private final boolean hasSkyLight;

	public DimensionType(ResourceLocation name, int id, BiFunction<World, DimensionType, ? extends Dimension> factory, boolean hasSkyLight) {
		this.name = name;
		this.id = id;
		this.factory = factory;
		this.hasSkyLight = hasSkyLight;
	}

	public static DimensionType register(String name, int id, BiFunction<World, DimensionType, ? extends Dimension> factory, boolean hasSkyLight) {
		DimensionType type = new DimensionType(new ResourceLocation(name), id, factory, hasSkyLight);
		TYPES.put(type.name, type);
		return type;
	}

	public static DimensionType func_193417_a(ResourceLocation name) {
		return TYPES.get(name);
	}

	public boolean func_218272_d() {
		return hasSkyLight;
	}

	public Dimension create(World world) {
		return factory.apply(world, this);
	}

	@Override
	public String toString() {
		return name.toString();
	}
}
