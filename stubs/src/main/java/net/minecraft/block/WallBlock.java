// Part of the stand-in for Minecraft 1.15.2 and Forge 31 (no registry serves them).
package net.minecraft.block;

import net.minecraft.state.BooleanProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.BlockStateProperties;

public class WallBlock extends Block {
	public static final BooleanProperty field_176256_a = BlockStateProperties.field_208149_B;
	public static final BooleanProperty field_196409_a = BlockStateProperties.field_208151_D;
	public static final BooleanProperty field_196411_b = BlockStateProperties.field_208152_E;
	public static final BooleanProperty field_196413_c = BlockStateProperties.field_208153_F;
	public static final BooleanProperty field_196414_y = BlockStateProperties.field_208154_G;
	public static final BooleanProperty field_204514_u = BlockStateProperties.field_208198_y;

	/**
	 * Sets no default state, unlike Minecraft's WallBlock, whose default has the post up and no
	 * sides connected.
	 */
	public WallBlock(Properties properties) {
		super(properties);
	}

	@Override
	protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
		builder.func_206894_a(field_176256_a, field_196409_a, field_196411_b, field_196413_c, field_196414_y, field_204514_u);
	}

	@Override
	boolean isFullCube(BlockState state) {
		return false;
	}
}
