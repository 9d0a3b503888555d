// Part of the stand-in for Minecraft 1.15.2 and Forge 31 (no registry serves them).
package net.minecraft.util.math;

public class MathHelper {
	// the fractional part
	public static double func_181162_h(double value) {
		return value - Math.floor(value);
	}
}
