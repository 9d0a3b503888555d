// Part of the stand-in for Minecraft 1.15.2 and Forge 31 (no registry serves them).
package net.minecraft.state;

import java.util.Arrays;

public class BooleanProperty extends AbstractProperty<Boolean> {
	protected BooleanProperty(String name) {
		super(name, Boolean.class, Arrays.asList(true, false));
	}

	public static BooleanProperty func_177716_a(String name) {
		return new BooleanProperty(name);
	}
}
