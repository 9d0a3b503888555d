// Part of the stand-in for Minecraft 1.15.2 and Forge 31 (no registry serves them).
package net.minecraft.state;

import java.util.Arrays;
import java.util.List;

public class EnumProperty<T extends Enum<T>> extends AbstractProperty<T> {
	protected EnumProperty(String name, Class<T> valueClass, List<T> allowedValues) {
		super(name, valueClass, allowedValues);
	}

	public static <T extends Enum<T>> EnumProperty<T> func_177709_a(String name, Class<T> valueClass) {
		return new EnumProperty<>(name, valueClass, Arrays.asList(valueClass.getEnumConstants()));
	}
}
