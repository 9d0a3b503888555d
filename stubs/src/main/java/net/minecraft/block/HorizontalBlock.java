// Part of the stand-in for Minecraft 1.15.2 and Forge 31 (no registry serves them).
package net.minecraft.block;

import net.minecraft.state.DirectionProperty;
import net.minecraft.state.properties.BlockStateProperties;

public class HorizontalBlock extends Block {
	public static final DirectionProperty field_185512_D = BlockStateProperties.field_208157_J;

	protected HorizontalBlock(Properties properties) {
		super(properties);
	}
}
