// Part of the stand-in for Minecraft 1.15.2 and Forge 31 (no registry serves them).
package net.minecraft.util;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;

public class DamageSource {
	private final String damageType;

	public DamageSource(String damageType) {
		this.damageType = damageType;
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
