// Part of the stand-in for Minecraft 1.15.2 and Forge 31 (no registry serves them).
package net.minecraft.potion;

/**
 * Only these effects exist here, each a bare named Effect with no colour, type or action;
 * Minecraft has more, and its poison, for one, deals damage over time.
 */
public class Effects {
	public static final Effect field_76424_c = new Effect().setRegistryName("minecraft:speed");
	public static final Effect field_76421_d = new Effect().setRegistryName("minecraft:slowness");
	public static final Effect field_76422_e = new Effect().setRegistryName("minecraft:haste");
	public static final Effect field_76420_g = new Effect().setRegistryName("minecraft:strength");
	public static final Effect field_76430_j = new Effect().setRegistryName("minecraft:jump_boost");
	public static final Effect field_76428_l = new Effect().setRegistryName("minecraft:regeneration");
	public static final Effect field_76429_m = new Effect().setRegistryName("minecraft:resistance");
	public static final Effect field_76426_n = new Effect().setRegistryName("minecraft:fire_resistance");
	public static final Effect field_76427_o = new Effect().setRegistryName("minecraft:water_breathing");
	public static final Effect field_76439_r = new Effect().setRegistryName("minecraft:night_vision");
	public static final Effect field_76436_u = new Effect().setRegistryName("minecraft:poison");
	public static final Effect field_76444_x = new Effect().setRegistryName("minecraft:absorption");
	public static final Effect field_76443_y = new Effect().setRegistryName("minecraft:saturation");
	public static final Effect field_204839_B = new Effect().setRegistryName("minecraft:slow_falling");
	public static final Effect field_205136_C = new Effect().setRegistryName("minecraft:conduit_power");
}
