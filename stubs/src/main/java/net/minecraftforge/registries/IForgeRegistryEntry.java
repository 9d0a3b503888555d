// Part of the stand-in for Minecraft 1.15.2 and Forge 31 (no registry serves them).
package net.minecraftforge.registries;

import net.minecraft.util.ResourceLocation;

/**
 * Forge's interface also declares getRegistryType.
 */
public interface IForgeRegistryEntry<V> {
	V setRegistryName(ResourceLocation name);

	ResourceLocation getRegistryName();
}
