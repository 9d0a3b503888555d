// Part of the stand-in for Minecraft 1.15.2 and Forge 31 (no registry serves them).
package net.minecraft.util.registry;

import net.minecraft.block.Blocks;
import net.minecraft.enchantment.Enchantments;
import net.minecraft.item.Items;
import net.minecraft.world.biome.Biomes;

public class Bootstrap {
	private static boolean done;

	// Registers the vanilla content under its vanilla names
	public static void func_151354_b() {
		if (done)
			return;
		done = true;
		Blocks.field_150350_a.getClass();
		Items.field_190931_a.getClass();
		Enchantments.field_185306_r.getClass();
		Biomes.field_76778_j.getClass();
	}
}
