// Part of the stand-in for Minecraft 1.15.2 and Forge 31 (no registry serves them).
package net.minecraft.block;

import net.minecraft.potion.Effect;

public class FlowerBlock extends Block {
	private final Effect stewEffect;

	public FlowerBlock(Effect effect, int effectDuration, Properties properties) {
		super(properties);
		this.stewEffect = effect;
	}

}
