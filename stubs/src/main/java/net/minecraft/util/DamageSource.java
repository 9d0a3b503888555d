// Part of the stand-in for Minecraft 1.15.2 and Forge 31 (no registry serves them).
package net.minecraft.util;

import net.minecraft.entity.LivingEntity;

public class DamageSource {
	public static final DamageSource field_76369_e = new DamageSource("drown");
	public static final DamageSource field_76379_h = new DamageSource("fall");
	public final String field_76373_n;

	public DamageSource(String damageType) {
		this.field_76373_n = damageType;
	}

	public static DamageSource func_76358_a(LivingEntity mob) {
		return new EntityDamageSource("mob", mob);
	}
}
