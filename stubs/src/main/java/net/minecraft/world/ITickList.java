// Part of the stand-in for Minecraft 1.15.2 and Forge 31 (no registry serves them).
package net.minecraft.world;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.util.math.BlockPos;

// Scheduled ticks, recorded
public class ITickList<T> {
	public final List<Object[]> scheduled = new ArrayList<>();

	public void func_205360_a(BlockPos pos, T target, int delay) {
		scheduled.add(new Object[]{pos, target, delay});
	}
}
