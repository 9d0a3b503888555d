// Part of the stand-in for Minecraft 1.15.2 and Forge 31 (no registry serves them).
package net.minecraftforge.event.entity.living;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.DamageSource;
import net.minecraftforge.eventbus.api.Event;

// Posted when a living entity dies, with the source of the deadly damage
public class LivingDeathEvent extends Event {
	private final LivingEntity entity;
	private final DamageSource source;

	public LivingDeathEvent(LivingEntity entity, DamageSource source) {
		this.entity = entity;
		this.source = source;
	}

	public Entity getEntity() {
		return entity;
	}

	public DamageSource getSource() {
		return source;
	}
}
