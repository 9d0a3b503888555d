// Part of the stand-in for Minecraft 1.15.2 and Forge 31 (no registry serves them).
package net.minecraft.entity.ai.attributes;

// An attribute with a default value, its values kept within a range
public class RangedAttribute implements IAttribute {
	private final String name;
	private final double defaultValue, minimum, maximum;

	public RangedAttribute(IAttribute parent, String name, double defaultValue, double minimum, double maximum) {
		this.name = name;
		this.defaultValue = defaultValue;
		this.minimum = minimum;
		this.maximum = maximum;
	}

	public double func_111110_b() {
		return defaultValue;
	}

	public double func_111109_a(double value) {
		return Math.max(minimum, Math.min(maximum, value));
	}

	@Override
	public String toString() {
		return name;
	}
}
