// Part of the stand-in for Minecraft 1.15.2 and Forge 31 (no registry serves them).
package net.minecraft.entity;

import java.util.function.BiFunction;

import net.minecraft.entity.boss.WitherEntity;
import net.minecraft.entity.monster.GuardianEntity;
import net.minecraft.entity.monster.ZombieEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.world.World;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.registries.ForgeRegistryEntry;

// A kind of entity: how it is made, its classification and its size (width and height of its box)
public class EntityType<T extends Entity> extends ForgeRegistryEntry<EntityType<?>> {
	public static final EntityType<Entity> field_200765_E = new EntityType<>(null, EntityClassification.MISC, 0.25f, 0.25f);
	public static final EntityType<PlayerEntity> field_200729_aH = new EntityType<>(null, EntityClassification.MISC, 0.6f, 1.8f);
	public static final EntityType<ZombieEntity> field_200725_aD = new EntityType<>(ZombieEntity::new, EntityClassification.MONSTER, 0.6f, 1.95f);
	public static final EntityType<GuardianEntity> field_200761_A = new EntityType<>(GuardianEntity::new, EntityClassification.MONSTER, 0.85f, 0.85f);
	public static final EntityType<WitherEntity> field_200760_az = new EntityType<>(WitherEntity::new, EntityClassification.MONSTER, 0.9f, 3.5f);
	private final IFactory<T> factory;
	private final EntityClassification classification;
	final float width;
	final float height;

	private EntityType(IFactory<T> factory, EntityClassification classification, float width, float height) {
		this.factory = factory;
		this.classification = classification;
		this.width = width;
		this.height = height;
	}

	// A new entity of this type in the world
	public T func_200721_a(World world) {
		return factory.create(this, world);
	}

	public interface IFactory<T extends Entity> {
		T create(EntityType<T> type, World world);
	}

	public static class Builder<T extends Entity> {
		private final IFactory<T> factory;
		private final EntityClassification classification;
		private float width = 0.6f;
		private float height = 1.8f;
		private boolean velocityUpdates;
		private int trackingRange;
		private int updateInterval;
		private BiFunction<FMLPlayMessages.SpawnEntity, World, T> customClientFactory;

		private Builder(IFactory<T> factory, EntityClassification classification) {
			this.factory = factory;
			this.classification = classification;
		}

		public static <T extends Entity> Builder<T> func_220322_a(IFactory<T> factory, EntityClassification classification) {
			return new Builder<>(factory, classification);
		}

		public Builder<T> func_220321_a(float width, float height) {
			this.width = width;
			this.height = height;
			return this;
		}

		public Builder<T> setShouldReceiveVelocityUpdates(boolean value) {
			this.velocityUpdates = value;
			return this;
		}

		public Builder<T> setTrackingRange(int range) {
			this.trackingRange = range;
			return this;
		}

		public Builder<T> setUpdateInterval(int interval) {
			this.updateInterval = interval;
			return this;
		}

		public Builder<T> setCustomClientFactory(BiFunction<FMLPlayMessages.SpawnEntity, World, T> factory) {
			this.customClientFactory = factory;
			return this;
		}

		public EntityType<T> func_206830_a(String id) {
			return new EntityType<>(factory, classification, width, height);
		}
	}
}
