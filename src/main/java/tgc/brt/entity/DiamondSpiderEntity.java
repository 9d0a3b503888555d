/*
 * Defines a spider-like hostile mob and wires it into mod loading in three phases: initElements
 * builds and queues the entity type and its spawn egg, init adds natural spawns in three mod
 * biomes, and the client-only registerModels attaches a spider-model renderer. The static entity
 * field links these phases, so initElements must run before init, before rendering registration
 * and before any client spawn packet. CustomEntity extends the vanilla spider with its own
 * movement controller, goals, sounds, attributes and damage filtering, and runs a spawn procedure
 * whenever it is first set up.
 */
package tgc.brt.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.SpiderModel;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntitySpawnPlacementRegistry;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.ILivingEntityData;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.ai.controller.MovementController;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LeapAtTargetGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.RandomSwimmingGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.monster.SpiderEntity;
import net.minecraft.item.Item;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.IPacket;
import net.minecraft.pathfinding.GroundPathNavigator;
import net.minecraft.tags.FluidTags;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.shapes.VoxelShapes;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.IWorld;
import net.minecraft.world.IWorldReader;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.gen.Heightmap;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;

import tgc.brt.BrtbModElements;
import tgc.brt.itemgroup.BrtbItemsItemGroup;
import tgc.brt.procedures.DiamondSpiderOnInitialEntitySpawnProcedure;

@BrtbModElements.ModElement.Tag
public class DiamondSpiderEntity extends BrtbModElements.ModElement {
	/**
	 * Stays null until initElements runs; every other phase and the packet constructor read it.
	 */
	public static EntityType entity = null;
	public DiamondSpiderEntity(BrtbModElements instance) {
		super(instance, 1103);
		// Registers this instance on the mod event bus so the annotated registerModels method
		// receives the model registry event.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// The two constructor references give separate server and client factories, and the type
		// is registered as diamond_spider.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(48).setUpdateInterval(3)
				.setCustomClientFactory(CustomEntity::new).func_220320_c().func_220321_a(1.4f, 0.9f)).func_206830_a("diamond_spider")
						.setRegistryName("diamond_spider");
		// The lambdas read the static field when the registry consumes them, not when they are
		// added, so they see the value built on the line above.
		elements.entities.add(() -> entity);
		// The two int arguments are the egg's two colours, and the egg shares the diamond_spider
		// registry name with the entity type.
		elements.items.add(() -> new SpawnEggItem(entity, -16735571, -12714024,
				new Item.Properties().func_200916_a(BrtbItemsItemGroup.tab)).setRegistryName("diamond_spider"));
	}
	@Override
	public void init(FMLCommonSetupEvent event) {
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			boolean biomeCriteria = false;
			// A biome counts when its registry key equals any of the three listed locations; the
			// checks are independent, so more than one match changes nothing.
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("brtb:mauve_forest")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("brtb:golden_plains")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("brtb:diamond_wastes")))
				biomeCriteria = true;
			if (!biomeCriteria)
				continue;
			// Weight 60 with minimum and maximum both 4 means each spawn group in a matching biome
			// has exactly four spiders.
			biome.func_76747_a(EntityClassification.MONSTER).add(new Biome.SpawnListEntry(entity, 60, 4, 4));
		}
		// Placement is registered once, after the loop, and applies in every biome where the type
		// can spawn.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MonsterEntity::func_223324_d);
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
			// The renderer uses the vanilla spider model with a shadow size of 0.5 and always
			// returns the one fixed texture path.
			return new MobRenderer(renderManager, new SpiderModel(), 0.5f) {
				@Override
				public ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("brtb:textures/diamond_spider.png");
				}
			};
		});
	}
	public static class CustomEntity extends SpiderEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// Client-side spawns take the type from the static field, so it must be set before
			// such a packet arrives.
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 20;
			this.func_94061_f(false);
			// Steers toward the move target in three dimensions so the spider can swim
			this.field_70765_h = new MovementController(this) {
				@Override
				public void func_75641_c() {
					// While in the tagged fluid, the controller adds 0.005 to vertical velocity on
					// every tick.
					if (DiamondSpiderEntity.CustomEntity.this.func_208600_a(FluidTags.field_206959_a)) {
						DiamondSpiderEntity.CustomEntity.this
								.func_213317_d(DiamondSpiderEntity.CustomEntity.this.func_213322_ci().func_72441_c(0, 0.005D, 0));
					}
					// Steering applies only while the controller is in MOVE_TO and the navigator
					// call returns false; every other case stops the entity.
					if (this.field_188491_h == MovementController.Action.MOVE_TO
							&& !DiamondSpiderEntity.CustomEntity.this.func_70661_as().func_75500_f()) {
						double dx = this.field_75646_b - DiamondSpiderEntity.CustomEntity.this.func_226277_ct_();
						double dy = this.field_75647_c - DiamondSpiderEntity.CustomEntity.this.func_226278_cu_();
						double dz = this.field_75644_d - DiamondSpiderEntity.CustomEntity.this.func_226281_cx_();
						// Turns dy into the vertical part of the unit direction; for example dx 3,
						// dy 4, dz 0 gives a distance of 5 and dy 0.8.
						dy = dy / (double) MathHelper.func_76133_a(dx * dx + dy * dy + dz * dz);
						// The target heading is atan2(dz, dx) in degrees minus 90, so a target
						// straight along +x gives -90, and 90 is passed as the limit argument.
						DiamondSpiderEntity.CustomEntity.this.field_70177_z = this.func_75639_a(
								DiamondSpiderEntity.CustomEntity.this.field_70177_z,
								(float) (MathHelper.func_181159_b(dz, dx) * (double) (180F / (float) Math.PI)) - 90.0F, 90.0F);
						// Copies the new yaw onto field_70761_aq so both values point the same
						// way.
						DiamondSpiderEntity.CustomEntity.this.field_70761_aq = DiamondSpiderEntity.CustomEntity.this.field_70177_z;
						// The wanted speed is field_75645_e times the attribute value, and the
						// MathHelper call combines it with the current speed using 0.125.
						DiamondSpiderEntity.CustomEntity.this.func_70659_e(
								MathHelper.func_219799_g(0.125F, DiamondSpiderEntity.CustomEntity.this.func_70689_ay(),
										(float) (this.field_75645_e
												* DiamondSpiderEntity.CustomEntity.this.func_110148_a(
														SharedMonsterAttributes.field_111263_d).func_111126_e())));
						// Lift scales with speed and direction; with speed 0.4 and dy 0.8 the
						// added vertical velocity is 0.4 × 0.8 × 0.1 = 0.032.
						DiamondSpiderEntity.CustomEntity.this
								.func_213317_d(DiamondSpiderEntity.CustomEntity.this.func_213322_ci().func_72441_c(0.0D,
										(double) DiamondSpiderEntity.CustomEntity.this.func_70689_ay() * dy * 0.1D,
										0.0D));
					} else {
						DiamondSpiderEntity.CustomEntity.this.func_70659_e(0.0F);
					}
				}
			};
			// Replaces the inherited navigator with a ground navigator built on the same world.
			this.field_70699_by = new GroundPathNavigator(this, this.field_70170_p);
		}
		@Override
		public IPacket<?> func_213297_N() {
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			// The superclass goals are registered first, and the goals below are added alongside
			// them rather than replacing them.
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(2, new SwimGoal(this));
			this.field_70714_bg.func_75776_a(3, new RandomWalkingGoal(this, 1));
			this.field_70714_bg.func_75776_a(4, new RandomSwimmingGoal(this, 2, 40));
			// Only this goal goes into field_70715_bh; all the other goals here use
			// field_70714_bg.
			this.field_70715_bh.func_75776_a(5, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(6, new LeapAtTargetGoal(this, (float) 0.5));
			this.field_70714_bg.func_75776_a(7, new MeleeAttackGoal(this, 1.2, false));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223224_c_;
		}

		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			super.func_213333_a(source, looting, recentlyHitIn);
		}

		@Override
		public net.minecraft.util.SoundEvent func_184639_G() {
			// A location with no namespace, like this one, falls into the default namespace, while
			// the hurt and death sounds use the brtb namespace.
			return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("entity.spider.ambient"));
		}

		@Override
		public net.minecraft.util.SoundEvent func_184601_bQ(DamageSource ds) {
			// The damage source is ignored, so every kind of hit plays the same sound.
			return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("brtb:entity.diamond.hurt2"));
		}

		@Override
		public net.minecraft.util.SoundEvent func_184615_bR() {
			return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("brtb:entity.diamond.death"));
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// Two specific damage sources are refused outright and return false; every other
			// source goes to the superclass.
			if (source == DamageSource.field_76379_h)
				return false;
			if (source == DamageSource.field_76369_e)
				return false;
			return super.func_70097_a(source, amount);
		}

		@Override
		public ILivingEntityData func_213386_a(IWorld world, DifficultyInstance difficulty, SpawnReason reason,
				ILivingEntityData livingdata, CompoundNBT tag) {
			// The superclass setup runs first, and its result is returned unchanged after the
			// procedure runs.
			ILivingEntityData retval = super.func_213386_a(world, difficulty, reason, livingdata, tag);
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			Entity entity = this;
			{
				// The procedure receives the position under keys x, y and z and the world under
				// key world.
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("world", world);
				DiamondSpiderOnInitialEntitySpawnProcedure.executeProcedure($_dependencies);
			}
			return retval;
		}

		@Override
		protected void func_110147_ax() {
			// Calling super first makes sure the base attributes exist before their values are
			// overwritten.
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.4);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(30);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(6);
			// This attribute is registered when it is missing, so unlike the three guarded ones
			// above it always ends up set to 40.
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(40);
		}

		@Override
		public boolean func_70648_aU() {
			return true;
		}

		@Override
		public boolean func_205019_a(IWorldReader worldreader) {
			// The result comes only from the world reader's check of this entity against a shape
			// built from its current bounding box.
			return worldreader.func_195585_a(this, VoxelShapes.func_197881_a(this.func_174813_aQ()));
		}

		@Override
		public boolean func_96092_aw() {
			return false;
		}
	}
}
