// Part of the stand-in for Minecraft 1.15.2 and Forge 31 (no registry serves them).
package net.minecraft.client.entity.player;

import com.mojang.authlib.GameProfile;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.world.World;

// The player as the client sees it
public class ClientPlayerEntity extends PlayerEntity {
	public ClientPlayerEntity(World world, GameProfile profile) {
		super(world, profile);
	}
}
