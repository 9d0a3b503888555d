// Part of the stand-in for Minecraft 1.15.2 and Forge 31 (no registry serves them).
package net.minecraft.entity.player;

public class PlayerAbilities {
	public boolean field_75098_d;
	// may change blocks (not in adventure or spectator mode)
	public boolean field_75099_e = true;
}
