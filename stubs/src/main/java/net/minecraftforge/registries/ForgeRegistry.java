// Part of the stand-in for Minecraft 1.15.2 and Forge 31 (no registry serves them).
package net.minecraftforge.registries;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import net.minecraft.util.ResourceLocation;

public class ForgeRegistry<V extends IForgeRegistryEntry<V>> implements IForgeRegistry<V> {
	private final ResourceLocation name;
	private final Class<V> superType;
	private final Map<ResourceLocation, V> entries = new LinkedHashMap<>();

	public ForgeRegistry(String name, Class<V> superType) {
		this.name = new ResourceLocation(name);
		this.superType = superType;
	}

	public ResourceLocation getRegistryName() {
		return name;
	}

	public Class<V> getRegistrySuperType() {
		return superType;
	}

	public void register(V value) {
		ResourceLocation key = value.getRegistryName();
		if (key == null)
			throw new IllegalStateException("Can't register an object without a registry name: " + value);
		if (entries.containsKey(key))
			throw new IllegalStateException("Duplicate registration of " + key + " in " + name);
		entries.put(key, value);
	}

	@SafeVarargs
	public final void registerAll(V... values) {
		for (V value : values)
			register(value);
	}

	public boolean containsKey(ResourceLocation key) {
		return entries.containsKey(key);
	}

	public V getValue(ResourceLocation key) {
		return entries.get(key);
	}

	/**
	 * Forge looks the key up among registered entries, so an unregistered value gives the default
	 * key or null. This stub returns the value's own registry name either way.
	 */
	public ResourceLocation getKey(V value) {
		return value.getRegistryName();
	}

	// numeric ids follow the order of registration
	public int getID(V value) {
		return new ArrayList<>(entries.values()).indexOf(value);
	}

	public V getValue(int id) {
		return id >= 0 && id < entries.size() ? new ArrayList<>(entries.values()).get(id) : null;
	}

	public Set<ResourceLocation> getKeys() {
		return entries.keySet();
	}

	public Collection<V> getValues() {
		return new ArrayList<>(entries.values());
	}
}
