// Part of the stand-in for Minecraft 1.15.2 and Forge 31 (no registry serves them).
package net.minecraft.entity.monster;

import net.minecraft.entity.EntityType;
import net.minecraft.world.World;

public class SpiderEntity extends MonsterEntity {
	public SpiderEntity(EntityType<? extends SpiderEntity> type, World world) {
		super(type, world);
	}
}
