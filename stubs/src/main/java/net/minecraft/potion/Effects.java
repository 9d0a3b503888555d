// Part of the stand-in for Minecraft 1.15.2 and Forge 31 (no registry serves them).
package net.minecraft.potion;

public class Effects {
	public static final Effect field_76428_l = new Effect().setRegistryName("minecraft:regeneration");
	public static final Effect field_76436_u = new Effect().setRegistryName("minecraft:poison");
	public static final Effect field_76443_y = new Effect().setRegistryName("minecraft:saturation");
}
