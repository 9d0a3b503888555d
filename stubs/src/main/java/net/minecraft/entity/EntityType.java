// Part of the stand-in for Minecraft 1.15.2 and Forge 31 (no registry serves them).
package net.minecraft.entity;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class EntityType<T extends Entity> extends ForgeRegistryEntry<EntityType<?>> {
	public static final EntityType<Entity> field_200797_k = new EntityType<>();
	public static final EntityType<Entity> field_200800_n = new EntityType<>();
	public static final EntityType<Entity> field_200803_q = new EntityType<>();
	public static final EntityType<Entity> field_200807_u = new EntityType<>();
	public static final EntityType<Entity> field_200761_A = new EntityType<>();
	public static final EntityType<Entity> field_200763_C = new EntityType<>();
	public static final EntityType<Entity> field_200765_E = new EntityType<>();
	public static final EntityType<Entity> field_200741_ag = new EntityType<>();
	public static final EntityType<Entity> field_200748_an = new EntityType<>();
	public static final EntityType<Entity> field_200759_ay = new EntityType<>();
	public static final EntityType<Entity> field_200725_aD = new EntityType<>();
	public static final EntityType<PlayerEntity> field_200729_aH = new EntityType<>();
}
