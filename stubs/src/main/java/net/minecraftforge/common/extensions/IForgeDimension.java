// Part of the stand-in for Minecraft 1.15.2 and Forge 31 (no registry serves them).
package net.minecraftforge.common.extensions;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.dimension.Dimension;

public interface IForgeDimension {
	// where players respawn they may sleep; elsewhere beds explode
	default SleepResult canSleepAt(PlayerEntity player, BlockPos pos) {
		return ((Dimension) this).func_76567_e() ? SleepResult.ALLOW : SleepResult.BED_EXPLODES;
	}

	enum SleepResult {
		ALLOW, DENY, BED_EXPLODES
	}
}
