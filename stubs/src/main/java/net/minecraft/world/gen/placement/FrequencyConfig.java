// Part of the stand-in for Minecraft 1.15.2 and Forge 31 (no registry serves them).
package net.minecraft.world.gen.placement;

public class FrequencyConfig implements IPlacementConfig {
	public final int field_202476_a;

	public FrequencyConfig(int count) {
		this.field_202476_a = count;
	}
}
