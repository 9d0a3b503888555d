// Part of the stand-in for Minecraft 1.15.2 and Forge 31 (no registry serves them).
package net.minecraft.world.gen.feature;

import java.util.function.Predicate;

import com.mojang.datafixers.Dynamic;

import net.minecraft.block.BlockState;

public class OreFeatureConfig implements IFeatureConfig {
	public final FillerBlockType field_202440_a;
	public final int field_202441_b;
	public final BlockState field_202442_c;

	public OreFeatureConfig(FillerBlockType target, BlockState state, int size) {
		this.field_202440_a = target;
		this.field_202442_c = state;
		this.field_202441_b = size;
	}

	/**
	 * Minecraft's version reads the size, target and state from the Dynamic. This stub throws, so
	 * a config can only be built through the constructor.
	 */
	public static OreFeatureConfig func_214641_a(Dynamic<?> dynamic) {
		throw new UnsupportedOperationException("The stand-in keeps no serialized configs");
	}

	// Which host blocks an ore replaces
	public static class FillerBlockType {
		private final String name;
		private final Predicate<BlockState> predicate;

		private FillerBlockType(String name, Predicate<BlockState> predicate) {
			this.name = name;
			this.predicate = predicate;
		}

		public static FillerBlockType create(String enumName, String name, Predicate<BlockState> predicate) {
			return new FillerBlockType(name, predicate);
		}

		public Predicate<BlockState> func_214738_b() {
			return predicate;
		}
	}
}
