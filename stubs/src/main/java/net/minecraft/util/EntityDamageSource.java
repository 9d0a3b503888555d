// Part of the stand-in for Minecraft 1.15.2 and Forge 31 (no registry serves them).
package net.minecraft.util;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;

// Damage dealt by an entity, who is to blame
public class EntityDamageSource extends DamageSource {
	@Nullable
	protected final Entity field_76386_o;

	public EntityDamageSource(String damageType, @Nullable Entity source) {
		super(damageType);
		this.field_76386_o = source;
	}

	@Override
	@Nullable
	public Entity func_76346_g() {
		return field_76386_o;
	}
}
