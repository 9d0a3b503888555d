// Part of the stand-in for Minecraft 1.15.2 and Forge 31 (no registry serves them).
package net.minecraft.util;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;

// Damage done through something (an arrow) by someone (its shooter), who is to blame
public class IndirectEntityDamageSource extends EntityDamageSource {
	@Nullable
	private final Entity indirectEntity;

	public IndirectEntityDamageSource(String damageType, Entity source, @Nullable Entity indirectEntity) {
		super(damageType, source);
		this.indirectEntity = indirectEntity;
	}

	@Override
	@Nullable
	public Entity func_76346_g() {
		return indirectEntity;
	}
}
