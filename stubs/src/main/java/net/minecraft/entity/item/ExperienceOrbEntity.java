// Part of the stand-in for Minecraft 1.15.2 and Forge 31 (no registry serves them).
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.world.World;

public class ExperienceOrbEntity extends Entity {
	public int field_70530_e;

	public ExperienceOrbEntity(World world, double x, double y, double z, int value) {
		super(EntityType.field_200807_u, world);
		func_70107_b(x, y, z);
		this.field_70530_e = value;
	}
}
