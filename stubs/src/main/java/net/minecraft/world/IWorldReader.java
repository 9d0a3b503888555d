// Part of the stand-in for Minecraft 1.15.2 and Forge 31 (no registry serves them).
package net.minecraft.world;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.biome.Biome;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.world.dimension.Dimension;
import net.minecraft.world.gen.Heightmap;

public interface IWorldReader extends IBlockReader {
	boolean func_175623_d(BlockPos pos);

	boolean func_175710_j(BlockPos pos);

	Dimension func_201675_m();

	int func_201676_a(Heightmap.Type type, int x, int z);

	Biome func_226691_t_(BlockPos pos);
	// Sky light (15) reaches a spot that nothing stands above; there is no block light in the stand-in
	default int func_226659_b_(BlockPos pos, int amount) {
		int skyLight = pos.func_177956_o() >= func_201676_a(Heightmap.Type.MOTION_BLOCKING, pos.func_177958_n(), pos.func_177952_p()) ? 15 : 0;
		return Math.max(0, skyLight - amount);
	}

	List<Entity> func_72839_b(@Nullable Entity except, AxisAlignedBB box);

	// whether no living entity but the given one stands in the shape
	default boolean func_195585_a(@Nullable Entity entity, VoxelShape shape) {
		for (Entity other : func_72839_b(entity, new AxisAlignedBB(shape.x1, shape.y1, shape.z1, shape.x2, shape.y2, shape.z2)))
			if (other.func_70089_S())
				return false;
		return true;
	}

	// whether a block in the box holds a fluid
	default boolean func_72953_d(AxisAlignedBB box) {
		for (int x = (int) Math.floor(box.field_72340_a); x < Math.ceil(box.field_72336_d); x++)
			for (int y = (int) Math.floor(box.field_72338_b); y < Math.ceil(box.field_72337_e); y++)
				for (int z = (int) Math.floor(box.field_72339_c); z < Math.ceil(box.field_72334_f); z++)
					if (!func_204610_c(new BlockPos(x, y, z)).func_206888_e())
						return true;
		return false;
	}
}
