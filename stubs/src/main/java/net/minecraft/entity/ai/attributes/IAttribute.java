// Part of the stand-in for Minecraft 1.15.2 and Forge 31 (no registry serves them).
package net.minecraft.entity.ai.attributes;

public interface IAttribute {
	double func_111110_b();

	double func_111109_a(double value);
}
