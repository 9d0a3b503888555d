// Part of the stand-in for Minecraft 1.15.2 and Forge 31 (no registry serves them).
package net.minecraftforge.common;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import net.minecraft.world.biome.Biome;

// The types each biome is tagged with
public class BiomeDictionary {
	private static final Map<Biome, Set<Type>> types = new HashMap<>();

	/**
	 * Forge rejects an unregistered biome here; this stub accepts any.
	 */
	public static void addTypes(Biome biome, Type... added) {
		types.computeIfAbsent(biome, b -> new HashSet<>()).addAll(Arrays.asList(added));
	}

	public static final class Type {
		public static final Type PLAINS = new Type();
		public static final Type FOREST = new Type();
		public static final Type OCEAN = new Type();
		public static final Type DEAD = new Type();

		private Type() {
		}
	}
}
