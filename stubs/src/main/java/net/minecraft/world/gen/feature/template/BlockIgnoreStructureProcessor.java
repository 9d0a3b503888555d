// Part of the stand-in for Minecraft 1.15.2 and Forge 31 (no registry serves them).
package net.minecraft.world.gen.feature.template;

// Leaves some blocks of a template out when it is placed (the stand-in's templates hold no blocks)
public class BlockIgnoreStructureProcessor {
	// leaves out structure blocks
	public static final BlockIgnoreStructureProcessor field_215204_a = new BlockIgnoreStructureProcessor();
}
