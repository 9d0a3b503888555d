// Part of the stand-in for Minecraft 1.15.2 and Forge 31 (no registry serves them).
package net.minecraft.state.properties;

import net.minecraft.util.IStringSerializable;

public enum SlabType implements IStringSerializable {
	TOP, BOTTOM, DOUBLE;

	public String func_176610_l() {
		return name().toLowerCase();
	}
}
