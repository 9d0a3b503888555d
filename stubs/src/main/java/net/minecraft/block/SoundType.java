// Part of the stand-in for Minecraft 1.15.2 and Forge 31 (no registry serves them).
package net.minecraft.block;

public class SoundType {
	public static final SoundType field_185848_a = new SoundType("wood");
	public static final SoundType field_185849_b = new SoundType("gravel");
	public static final SoundType field_185850_c = new SoundType("grass");
	public static final SoundType field_185851_d = new SoundType("stone");
	public static final SoundType field_185852_e = new SoundType("metal");
	public static final SoundType field_185854_g = new SoundType("wool");
	public static final SoundType field_185855_h = new SoundType("sand");
	public static final SoundType field_222469_p = new SoundType("bamboo_sapling");
	private final String name;

	/**
	 * Only a name, unlike Minecraft's SoundType, which takes volume, pitch and sound events.
	 */
	public SoundType(String name) {
		this.name = name;
	}

	@Override
	public String toString() {
		return name;
	}
}
