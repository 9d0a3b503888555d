// Part of the stand-in for Minecraft 1.15.2 and Forge 31 (no registry serves them).
package net.minecraft.util;

import net.minecraft.entity.Entity;

// Damage dealt by an entity
public class EntityDamageSource extends DamageSource {
	protected final Entity field_76386_o;

	public EntityDamageSource(String damageType, Entity source) {
		super(damageType);
		this.field_76386_o = source;
	}
}
