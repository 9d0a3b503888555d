// Part of the stand-in for Minecraft 1.15.2 and Forge 31 (no registry serves them).
package net.minecraft.block;

import net.minecraft.fluid.Fluids;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.state.BooleanProperty;
import net.minecraft.state.EnumProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.state.properties.SlabType;
import net.minecraft.util.Direction;

public class SlabBlock extends Block {
	public static final EnumProperty<SlabType> field_196505_a = BlockStateProperties.field_208145_at;
	public static final BooleanProperty field_204794_b = BlockStateProperties.field_208198_y;

	public SlabBlock(Properties properties) {
		super(properties);
		func_180632_j(func_176223_P().func_206870_a(field_196505_a, SlabType.BOTTOM).func_206870_a(field_204794_b, false));
	}

	@Override
	protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
		builder.func_206894_a(field_196505_a, field_204794_b);
	}

	@Override
	boolean isFullCube(BlockState state) {
		return state.func_177229_b(field_196505_a) == SlabType.DOUBLE;
	}

	// A second slab placed into a single one makes it double; otherwise the clicked face picks top or bottom
	@Override
	public BlockState func_196258_a(BlockItemUseContext context) {
		BlockState existing = context.func_195991_k().func_180495_p(context.func_195995_a());
		if (existing.func_177230_c() == this)
			return existing.func_206870_a(field_196505_a, SlabType.DOUBLE).func_206870_a(field_204794_b, false);
		boolean water = context.func_195991_k().func_204610_c(context.func_195995_a()).func_206886_c() == Fluids.field_204546_a;
		SlabType type = context.func_196000_l() == Direction.DOWN ? SlabType.TOP : SlabType.BOTTOM;
		return func_176223_P().func_206870_a(field_196505_a, type).func_206870_a(field_204794_b, water);
	}

	// A single slab takes a second one of its kind
	@Override
	public boolean func_196253_a(BlockState state, BlockItemUseContext context) {
		return state.func_177229_b(field_196505_a) != SlabType.DOUBLE && context.func_195996_i().func_77973_b() == func_199767_j();
	}
}
