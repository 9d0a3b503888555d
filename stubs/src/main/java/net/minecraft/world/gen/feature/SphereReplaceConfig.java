// Part of the stand-in for Minecraft 1.15.2 and Forge 31 (no registry serves them).
package net.minecraft.world.gen.feature;

import java.util.List;

import net.minecraft.block.BlockState;

// A disk of the state, replacing the target blocks
public class SphereReplaceConfig implements IFeatureConfig {
	public final BlockState field_214693_a;
	public final int field_202432_b;
	public final int field_202433_c;
	public final List<BlockState> field_202434_d;

	public SphereReplaceConfig(BlockState state, int radius, int ySize, List<BlockState> targets) {
		this.field_214693_a = state;
		this.field_202432_b = radius;
		this.field_202433_c = ySize;
		this.field_202434_d = targets;
	}
}
