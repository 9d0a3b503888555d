// Part of the stand-in for Minecraft 1.15.2 and Forge 31 (no registry serves them).
package net.minecraft.block;

public class PaneBlock extends Block {
	public PaneBlock(Properties properties) {
		super(properties);
	}

	@Override
	boolean isFullCube(BlockState state) {
		return false;
	}
}
