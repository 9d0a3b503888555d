// Part of the stand-in for Minecraft 1.15.2 and Forge 31 (no registry serves them).
package net.minecraft.block;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.block.material.Material;
import net.minecraft.fluid.IFluidState;
import net.minecraft.state.IProperty;
import net.minecraft.util.Direction;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;

public class BlockState {
	private final Block block;
	private final Map<IProperty<?>, Comparable<?>> values;

	public BlockState(Block block, Map<IProperty<?>, Comparable<?>> values) {
		this.block = block;
		this.values = values;
	}

	public Block func_177230_c() {
		return block;
	}

	public Material func_185904_a() {
		return block.field_149764_J;
	}

	public boolean func_196959_b(IProperty<?> property) {
		return values.containsKey(property);
	}

	public <T extends Comparable<T>> T func_177229_b(IProperty<T> property) {
		if (!values.containsKey(property))
			throw new IllegalArgumentException("Cannot get property " + property + " as it does not exist in " + block.getRegistryName());
		return property.func_177699_b().cast(values.get(property));
	}

	public <T extends Comparable<T>, V extends T> BlockState func_206870_a(IProperty<T> property, V value) {
		if (!values.containsKey(property))
			throw new IllegalArgumentException("Cannot set property " + property + " as it does not exist in " + block.getRegistryName());
		Map<IProperty<?>, Comparable<?>> changed = new LinkedHashMap<>(values);
		changed.put(property, value);
		// No check here that the value is one the property allows; Minecraft's state throws an
		// IllegalArgumentException for a value outside the property's allowed set.
		return block.field_176227_L.lookup(changed);
	}

	// isSolidSide: full cubes are solid on every side
	public boolean func_224755_d(IBlockReader world, BlockPos pos, Direction side) {
		// The world, position and side are ignored here; in Minecraft the answer comes from the
		// state's collision shape on that face, so a top slab is solid on its upper side.
		return block.isFullCube(this);
	}

	public BlockState func_185907_a(Rotation rotation) {
		return block.func_185499_a(this, rotation);
	}

	public IFluidState func_204520_s() {
		return block.func_204507_t(this);
	}

	@Override
	public String toString() {
		return block.getRegistryName() + "" + values;
	}
}
