// Part of the stand-in for Minecraft 1.15.2 and Forge 31 (no registry serves them).
package net.minecraft.world.gen.placement;

import java.util.List;
import java.util.Random;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;

public class ConfiguredPlacement<DC extends IPlacementConfig> {
	private final Placement<DC> decorator;
	private final DC config;

	public ConfiguredPlacement(Placement<DC> decorator, DC config) {
		this.decorator = decorator;
		this.config = config;
	}

	public List<BlockPos> positions(IWorld world, Random rand, BlockPos pos) {
		return decorator.positions(world, rand, config, pos);
	}
}
