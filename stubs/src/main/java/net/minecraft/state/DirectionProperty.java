// Part of the stand-in for Minecraft 1.15.2 and Forge 31 (no registry serves them).
package net.minecraft.state;

import java.util.Arrays;

import net.minecraft.util.Direction;

public class DirectionProperty extends EnumProperty<Direction> {
	protected DirectionProperty(String name, Direction... values) {
		super(name, Direction.class, Arrays.asList(values));
	}

	public static DirectionProperty func_196962_a(String name, Direction... values) {
		return new DirectionProperty(name, values);
	}
}
