// Part of the stand-in for Minecraft 1.15.2 and Forge 31 (no registry serves them).
package net.minecraft.entity;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class EntityType<T extends Entity> extends ForgeRegistryEntry<EntityType<?>> {
	public static final EntityType<Entity> field_200750_n = new EntityType<>();
	public static final EntityType<Entity> field_200765_E = new EntityType<>();
	public static final EntityType<PlayerEntity> field_200729_aH = new EntityType<>();
}
