// Part of the stand-in for Minecraft 1.15.2 and Forge 31 (no registry serves them).
package net.minecraft.world.biome;

public class NetherBiome extends Biome {
	public NetherBiome() {
		super(new Biome.Builder().func_205419_a(Biome.Category.NETHER).func_205415_a(Biome.RainType.NONE));
	}
}
