// Part of the stand-in for Minecraft 1.15.2 and Forge 31 (no registry serves them).
package net.minecraft.entity.ai.attributes;

// An entity's value of an attribute: its base value (there are no modifiers in the stand-in), kept in range
public class ModifiableAttributeInstance implements IAttributeInstance {
	private final IAttribute attribute;
	private double baseValue;

	public ModifiableAttributeInstance(IAttribute attribute) {
		this.attribute = attribute;
		this.baseValue = attribute.func_111110_b();
	}

	public void func_111128_a(double baseValue) {
		this.baseValue = baseValue;
	}

	public double func_111126_e() {
		return attribute.func_111109_a(baseValue);
	}
}
