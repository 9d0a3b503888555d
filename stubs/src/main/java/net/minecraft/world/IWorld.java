// Part of the stand-in for Minecraft 1.15.2 and Forge 31 (no registry serves them).
package net.minecraft.world;

import java.util.Random;

import net.minecraft.block.BlockState;
import net.minecraft.entity.Entity;
import net.minecraft.fluid.Fluid;
import net.minecraft.util.math.BlockPos;

public interface IWorld extends IWorldReader {
	World func_201672_e();

	boolean func_180501_a(BlockPos pos, BlockState state, int flags);

	boolean func_217376_c(Entity entity);

	Random func_201674_k();

	DifficultyInstance func_175649_E(BlockPos pos);

	long func_72905_C();

	ITickList<Fluid> func_205219_F_();
}
