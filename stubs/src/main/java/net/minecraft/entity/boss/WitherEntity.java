// Part of the stand-in for Minecraft 1.15.2 and Forge 31 (no registry serves them).
package net.minecraft.entity.boss;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.world.World;

public class WitherEntity extends MonsterEntity {
	public WitherEntity(EntityType<? extends WitherEntity> type, World world) {
		super(type, world);
	}
}
