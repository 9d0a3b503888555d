// Part of the stand-in for Minecraft 1.15.2 and Forge 31 (no registry serves them).
package net.minecraft.util.math;

public class MathHelper {
	public static float func_76133_a(double value) {
		return (float) Math.sqrt(value);
	}

	public static float func_76134_b(float value) {
		return (float) Math.cos(value);
	}

	public static double func_181159_b(double y, double x) {
		return Math.atan2(y, x);
	}

	public static float func_219799_g(float delta, float start, float end) {
		return start + delta * (end - start);
	}

	// the angle within -180..180
	public static float func_76142_g(float degrees) {
		float wrapped = degrees % 360f;
		if (wrapped >= 180f)
			wrapped -= 360f;
		if (wrapped < -180f)
			wrapped += 360f;
		return wrapped;
	}

	// the fractional part
	public static double func_181162_h(double value) {
		return value - Math.floor(value);
	}
}
