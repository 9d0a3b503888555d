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

// A kind of entity: how to make one, its classification and size, and Forge's tracking settings (recorded)
public class EntityType<T extends Entity> extends ForgeRegistryEntry<EntityType<?>> {
	// the vanilla monsters that the mod's biomes name in their spawn lists (only named there: no factory, the builder's default size)
	public static final EntityType<Entity> field_200797_k = new EntityType<>(null, EntityClassification.MONSTER, 0.6f, 1.8f);
	public static final EntityType<Entity> field_200800_n = new EntityType<>(null, EntityClassification.MONSTER, 0.6f, 1.8f);
	public static final EntityType<Entity> field_200803_q = new EntityType<>(null, EntityClassification.MONSTER, 0.6f, 1.8f);
	public static final EntityType<Entity> field_200763_C = new EntityType<>(null, EntityClassification.MONSTER, 0.6f, 1.8f);
	public static final EntityType<Entity> field_200741_ag = new EntityType<>(null, EntityClassification.MONSTER, 0.6f, 1.8f);
	public static final EntityType<Entity> field_200748_an = new EntityType<>(null, EntityClassification.MONSTER, 0.6f, 1.8f);
	public static final EntityType<Entity> field_200759_ay = new EntityType<>(null, EntityClassification.MONSTER, 0.6f, 1.8f);
	// experience orbs, item entities and players
	public static final EntityType<Entity> field_200807_u = new EntityType<>(null, EntityClassification.MISC, 0.5f, 0.5f);
	public static final EntityType<Entity> field_200765_E = new EntityType<>(null, EntityClassification.MISC, 0.25f, 0.25f);
	public static final EntityType<PlayerEntity> field_200729_aH = new EntityType<>(null, EntityClassification.MISC, 0.6f, 1.8f);
	public static final EntityType<ZombieEntity> field_200725_aD = new EntityType<>(ZombieEntity::new, EntityClassification.MONSTER, 0.6f, 1.95f);
	public static final EntityType<GuardianEntity> field_200761_A = new EntityType<>(GuardianEntity::new, EntityClassification.MONSTER, 0.85f, 0.85f);
	public static final EntityType<WitherEntity> field_200760_az = new EntityType<>(WitherEntity::new, EntityClassification.MONSTER, 0.9f, 3.5f);
	private final IFactory<T> factory;
	private final EntityClassification classification;
	float width, height;
	private boolean immuneToFire;
	private boolean velocityUpdates;
	private int trackingRange;
	private int updateInterval;
	private BiFunction<FMLPlayMessages.SpawnEntity, World, T> customClientFactory;

	private EntityType(IFactory<T> factory, EntityClassification classification, float width, float height) {
		this.factory = factory;
		this.classification = classification;
		this.width = width;
		this.height = height;
	}

	// A new entity of this type in the world (not yet added to it)
	public T func_200721_a(World world) {
		return factory.create(this, world);
	}

	// in chunks: players this far away (in blocks, times 16) track the entity
	public int getTrackingRange() {
		return trackingRange;
	}

	public String func_210760_d() {
		return "entity." + getRegistryName().func_110624_b() + "." + getRegistryName().func_110623_a();
	}

	// the mod's factories name their own type's constructor without a type witness: the type comes in raw
	@SuppressWarnings("rawtypes")
	public interface IFactory<T extends Entity> {
		T create(EntityType type, World world);
	}

	public static class Builder<T extends Entity> {
		private final EntityType<T> type;

		private Builder(IFactory<T> factory, EntityClassification classification) {
			this.type = new EntityType<>(factory, classification, 0.6f, 1.8f);
		}

		public static <T extends Entity> Builder<T> func_220322_a(IFactory<T> factory, EntityClassification classification) {
			return new Builder<>(factory, classification);
		}

		public Builder<T> func_220321_a(float width, float height) {
			type.width = width;
			type.height = height;
			return this;
		}

		public Builder<T> func_220320_c() {
			type.immuneToFire = true;
			return this;
		}

		public Builder<T> setShouldReceiveVelocityUpdates(boolean value) {
			type.velocityUpdates = value;
			return this;
		}

		public Builder<T> setTrackingRange(int range) {
			type.trackingRange = range;
			return this;
		}

		public Builder<T> setUpdateInterval(int interval) {
			type.updateInterval = interval;
			return this;
		}

		public Builder<T> setCustomClientFactory(BiFunction<FMLPlayMessages.SpawnEntity, World, T> factory) {
			type.customClientFactory = factory;
			return this;
		}

		public EntityType<T> func_206830_a(String id) {
			return type;
		}
	}
}
