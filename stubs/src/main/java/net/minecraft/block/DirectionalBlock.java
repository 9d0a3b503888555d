// Part of the stand-in for Minecraft 1.15.2 and Forge 31 (no registry serves them).
package net.minecraft.block;

import net.minecraft.state.DirectionProperty;
import net.minecraft.state.properties.BlockStateProperties;

public class DirectionalBlock extends Block {
	public static final DirectionProperty field_176387_N = BlockStateProperties.field_208155_H;

	protected DirectionalBlock(Properties properties) {
		super(properties);
	}
}
