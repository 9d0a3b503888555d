// Part of the stand-in for Minecraft 1.15.2 and Forge 31 (no registry serves them).
package net.minecraft.fluid;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.tags.Tag;

public class IFluidState {
	private final Fluid fluid;

	IFluidState(Fluid fluid) {
		this.fluid = fluid;
	}

	public Fluid func_206886_c() {
		return fluid;
	}

	public boolean func_206888_e() {
		return fluid == Fluids.field_204541_a;
	}

	public boolean func_206884_a(Tag<Fluid> tag) {
		return tag.func_199685_a_(fluid);
	}

	// the block this fluid stands as
	public BlockState func_206883_i() {
		return fluid == Fluids.field_204546_a ? Blocks.field_150355_j.func_176223_P() : Blocks.field_150350_a.func_176223_P();
	}
}
