// Part of the stand-in for Minecraft 1.15.2 and Forge 31 (no registry serves them).
package net.minecraft.world.gen.feature;

// A patch of plants; what it scatters is not kept, as the patches it configures generate nothing here
public class BlockClusterFeatureConfig implements IFeatureConfig {
}
