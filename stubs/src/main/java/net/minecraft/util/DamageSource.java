// Part of the stand-in for Minecraft 1.15.2 and Forge 31 (no registry serves them).
package net.minecraft.util;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;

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

	public static DamageSource func_76365_a(PlayerEntity player) {
		return new EntityDamageSource("player", player);
	}

	public static DamageSource func_76353_a(AbstractArrowEntity arrow, @Nullable Entity shooter) {
		return new IndirectEntityDamageSource("arrow", arrow, shooter);
	}

	// who is to blame for the damage: nobody for plain sources
	@Nullable
	public Entity func_76346_g() {
		return null;
	}
}
