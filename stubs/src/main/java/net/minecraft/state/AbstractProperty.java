// Part of the stand-in for Minecraft 1.15.2 and Forge 31 (no registry serves them).
package net.minecraft.state;

import java.util.Collection;
import java.util.List;

/**
 * Equality is identity here; Minecraft compares properties by name and value class.
 */
public abstract class AbstractProperty<T extends Comparable<T>> implements IProperty<T> {
	private final String name;
	private final Class<T> valueClass;
	private final List<T> allowedValues;

	protected AbstractProperty(String name, Class<T> valueClass, List<T> allowedValues) {
		this.name = name;
		this.valueClass = valueClass;
		this.allowedValues = allowedValues;
	}

	public String func_177701_a() {
		return name;
	}

	public Collection<T> func_177700_c() {
		return allowedValues;
	}

	public Class<T> func_177699_b() {
		return valueClass;
	}

	@Override
	public String toString() {
		return name;
	}
}
