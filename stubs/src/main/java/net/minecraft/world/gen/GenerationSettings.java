// Part of the stand-in for Minecraft 1.15.2 and Forge 31 (no registry serves them).
package net.minecraft.world.gen;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;

public class GenerationSettings {
	// the block a dimension's ground is made of
	public BlockState func_205532_l() {
		return Blocks.field_150348_b.func_176223_P();
	}

	// the fluid of its seas
	public BlockState func_205533_m() {
		return Blocks.field_150355_j.func_176223_P();
	}
}
