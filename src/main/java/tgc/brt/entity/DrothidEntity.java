/*
 * Defines a hostile flying mob as a mod element. initElements builds and registers the entity type
 * and its spawn egg. init adds the mob to the monster spawn lists of 25 named biomes and sets its
 * ground placement rule, and registerModels binds a client renderer that draws ModelDrothid with
 * one fixed texture. All of these read the static entity field, so initElements must run before
 * init, before the renderer is registered and before any CustomEntity is built from a spawn
 * packet. CustomEntity supplies the flying movement, goals, attributes, damage filter and sounds,
 * while ModelDrothid holds six cuboids and animates three of them.
 */
package tgc.brt.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import java.util.EnumSet;
import java.util.Random;

import net.minecraft.block.BlockState;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntitySpawnPlacementRegistry;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.controller.FlyingMovementController;
import net.minecraft.entity.ai.goal.Goal;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.network.IPacket;
import net.minecraft.pathfinding.FlyingPathNavigator;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.Vec3d;
import net.minecraft.util.math.shapes.VoxelShapes;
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

@BrtbModElements.ModElement.Tag
public class DrothidEntity extends BrtbModElements.ModElement {
	/**
	 * Set only by initElements; every other member reads it, and it stays null until then.
	 */
	public static EntityType entity = null;
	public DrothidEntity(BrtbModElements instance) {
		super(instance, 4011);
		// Registering on the mod event bus is what lets registerModels receive the
		// ModelRegistryEvent through its SubscribeEvent annotation.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// Builds a monster type with both size values at 0.5, tracked up to 64 blocks away and
		// updated every 3 ticks. The custom client factory lets the client build the entity from
		// the packet sent by func_213297_N.
		entity = (EntityType.Builder.func_220322_a(CustomEntity::new, EntityClassification.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220321_a(0.5f, 0.5f)).func_206830_a("drothid")
				.setRegistryName("drothid");
		// The suppliers capture the field, not its current value, so they must be invoked only
		// after the assignment above.
		elements.entities.add(() -> entity);
		elements.items.add(() -> new SpawnEggItem(entity, -15990874, -16409345, new Item.Properties().func_200916_a(BrtbItemsItemGroup.tab)).setRegistryName("drothid"));
	}
	@Override
	public void init(FMLCommonSetupEvent event) {
		// Every registered biome is checked against 25 fixed ids, and the flag is set when any one
		// matches. Ids that are not registered in the game simply never match.
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			boolean biomeCriteria = false;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("brtb:viridescent_plains")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("brtb:viridescent_hills")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("brtb:thin_viridescent_forest")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("brtb:wooded_viridescent_hills")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("brtb:viridescent_forest")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("brtb:viridescent_forest_hills")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("brtb:viridescent_plateaus")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("brtb:wooded_viridescent_plateaus")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("brtb:viridescent_mountains")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("brtb:azuri_plains")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("brtb:azuri_hills")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("brtb:azuri_plateau")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("brtb:azuri_mountains")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("brtb:thin_azuri_forest")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("brtb:azuri_forest")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("brtb:wooded_azuri_hills")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("brtb:azuri_forest_hills")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("brtb:wooded_azuri_plateaus")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("brtb:aquabrines")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("brtb:deep_aquabrines")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("brtb:marlstone_barrens")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("brtb:marlstone_mountains")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("brtb:blue_desert")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("brtb:blue_desert_hills")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("brtb:blue_desert_lakes")))
				biomeCriteria = true;
			// Non-matching biomes are skipped. A matching one gets an entry added to its MONSTER
			// list with weight 400 and groups of 4 to 8.
			if (!biomeCriteria)
				continue;
			biome.func_76747_a(EntityClassification.MONSTER).add(new Biome.SpawnListEntry(entity, 400, 4, 8));
		}
		// Placement is set once for the type as a whole, so it sits outside the biome loop.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND, Heightmap.Type.MOTION_BLOCKING_NO_LEAVES,
				MonsterEntity::func_223324_d);
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// Every renderer built here uses a new ModelDrothid and a 0.9 shadow size.
		RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
			return new MobRenderer(renderManager, new ModelDrothid(), 0.9f) {
				// Returns the same texture for every entity, whatever entity is passed in.
				@Override
				public ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("brtb:textures/drothid.png");
				}
			};
		});
	}

	public static class CustomEntity extends MonsterEntity {
		/**
		 * On the client this ignores the packet contents and delegates with the static type, which
		 * must already be set.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}
		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 10;
			func_94061_f(false);
			// Replacing the movement controller and the navigator with flying variants lets the
			// chase goal below steer the controller directly toward points in open air.
			this.field_70765_h = new FlyingMovementController(this, 10, true);
			this.field_70699_by = new FlyingPathNavigator(this, this.field_70170_p);
		}

		@Override
		public IPacket<?> func_213297_N() {
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		/**
		 * Lower numbers run first in each selector. The custom chase goal (1) outranks wandering
		 * (2) and melee (3). The second selector first picks players (5), then retaliates against
		 * attackers (6), with this class passed to func_220794_a.
		 */
		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new Goal() {
				{
					// Claiming the MOVE flag keeps this goal from running at the same time as
					// other goals that also claim MOVE.
					this.func_220684_a(EnumSet.of(Goal.Flag.MOVE));
				}

				// Starts only when there is a target and the controller's func_75640_a returns
				// false.
				public boolean func_75250_a() {
					if (CustomEntity.this.func_70638_az() != null && !CustomEntity.this.func_70605_aq().func_75640_a()) {
						return true;
					} else {
						return false;
					}
				}

				// Keeps running only while func_75640_a stays true, the target is non-null and
				// func_70089_S is true. Once the controller stops reporting true, the goal ends
				// and can start again on the next check.
				public boolean func_75253_b() {
					return CustomEntity.this.func_70605_aq().func_75640_a() && CustomEntity.this.func_70638_az() != null && CustomEntity.this.func_70638_az().func_70089_S();
				}

				// Aims the controller at the target's func_174824_e(1) point at speed 1.2. The
				// start check has already ensured that the target is non-null here.
				public void func_75249_e() {
					LivingEntity livingentity = CustomEntity.this.func_70638_az();
					Vec3d vec3d = livingentity.func_174824_e(1);
					CustomEntity.this.field_70765_h.func_75642_a(vec3d.field_72450_a, vec3d.field_72448_b, vec3d.field_72449_c, 1.2);
				}

				// If the two func_174813_aQ boxes intersect, the mob strikes with func_70652_k.
				// Otherwise it re-aims only within a squared distance of 32, about 5.66 blocks: a
				// target 4 blocks away (16) is re-aimed at, while one 7 blocks away (49) is left
				// to the move already set.
				public void func_75246_d() {
					LivingEntity livingentity = CustomEntity.this.func_70638_az();
					if (CustomEntity.this.func_174813_aQ().func_72326_a(livingentity.func_174813_aQ())) {
						CustomEntity.this.func_70652_k(livingentity);
					} else {
						double distanceSq = CustomEntity.this.func_70068_e(livingentity);
						if (distanceSq < 32) {
							Vec3d vec3d = livingentity.func_174824_e(1);
							CustomEntity.this.field_70765_h.func_75642_a(vec3d.field_72450_a, vec3d.field_72448_b, vec3d.field_72449_c, 1.2);
						}
					}
				}
			});
			// Each axis of the wander point is offset by (nextFloat*2-1)*16, which ranges from -16
			// up to just under 16 blocks; a draw of 0.75 gives +8. Because y is randomized too,
			// wandering can rise or sink.
			this.field_70714_bg.func_75776_a(2, new RandomWalkingGoal(this, 0.8, 20) {
				@Override
				protected Vec3d func_190864_f() {
					Random random = CustomEntity.this.func_70681_au();
					double dir_x = CustomEntity.this.func_226277_ct_() + ((random.nextFloat() * 2 - 1) * 16);
					double dir_y = CustomEntity.this.func_226278_cu_() + ((random.nextFloat() * 2 - 1) * 16);
					double dir_z = CustomEntity.this.func_226281_cx_() + ((random.nextFloat() * 2 - 1) * 16);
					return new Vec3d(dir_x, dir_y, dir_z);
				}
			});
			this.field_70714_bg.func_75776_a(3, new MeleeAttackGoal(this, 1.2, false));
			this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
			this.field_70715_bh.func_75776_a(5, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
			this.field_70715_bh.func_75776_a(6, new HurtByTargetGoal(this).func_220794_a(this.getClass()));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223224_c_;
		}

		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			super.func_213333_a(source, looting, recentlyHitIn);
		}

		/**
		 * Each of the three sounds is looked up in the registry by id on every call rather than
		 * being kept in a field.
		 */
		@Override
		public SoundEvent func_184639_G() {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("brtb:entity.drothid.ambient1"));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("brtb:entity.drothid.hurt1"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("brtb:entity.drothid.death1"));
		}

		/**
		 * Always returns false without calling super, so the superclass handling of these two
		 * floats never runs.
		 */
		@Override
		public boolean func_225503_b_(float l, float d) {
			return false;
		}

		/**
		 * The two DamageSource constants are rejected by identity before super runs, so those
		 * sources never apply damage. Every other source is passed on unchanged.
		 */
		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			if (source == DamageSource.field_76379_h)
				return false;
			if (source == DamageSource.field_76369_e)
				return false;
			return super.func_70097_a(source, amount);
		}

		/**
		 * Sets five base values: 0.4, 30, 6, 15 and 0.4. The last two attributes are registered
		 * first when absent, because the unconditional set that follows each would otherwise be
		 * called on null. The first three are set only if they are already present.
		 */
		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.4);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(30);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(6);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(15);
			if (this.func_110148_a(SharedMonsterAttributes.field_193334_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_193334_e);
			this.func_110148_a(SharedMonsterAttributes.field_193334_e).func_111128_a(0.4);
		}

		@Override
		public boolean func_70648_aU() {
			return true;
		}

		/**
		 * The spawn check passes when func_195585_a accepts this entity together with a shape
		 * built from its own box.
		 */
		@Override
		public boolean func_205019_a(IWorldReader worldreader) {
			return worldreader.func_195585_a(this, VoxelShapes.func_197881_a(this.func_174813_aQ()));
		}

		@Override
		public boolean func_96092_aw() {
			return false;
		}

		/**
		 * The empty body replaces the superclass handling entirely, so none of it runs for this
		 * entity.
		 */
		@Override
		protected void func_184231_a(double y, boolean onGroundIn, BlockState state, BlockPos pos) {
		}

		/**
		 * The argument is ignored and true is always forwarded, so callers cannot turn this flag
		 * off.
		 */
		@Override
		public void func_189654_d(boolean ignored) {
			super.func_189654_d(true);
		}

		/**
		 * Re-applies the flag after every super call, so any change that super makes to it is
		 * undone straight away.
		 */
		@Override
		public void func_70636_d() {
			super.func_70636_d();
			this.func_189654_d(true);
		}
	}

	public static class ModelDrothid extends EntityModel<Entity> {
		ModelRenderer body;
		ModelRenderer abdomen;
		ModelRenderer tail;
		ModelRenderer leg1;
		ModelRenderer leg2;
		ModelRenderer Shape1;
		/**
		 * The texture is 64 by 64. Each part gets texture offsets, a box given as offset then
		 * size, a pivot, the same texture size, mirroring, and then its resting angles in radians.
		 */
		public ModelDrothid() {
			field_78090_t = 64;
			field_78089_u = 64;
			body = new ModelRenderer(this, 0, 0);
			body.func_228300_a_(-2F, -1F, 0F, 4F, 3F, 4F);
			body.func_78793_a(0F, 0F, 0F);
			body.func_78787_b(64, 64);
			body.field_78809_i = true;
			setRotation(body, 0F, 0F, 0F);
			abdomen = new ModelRenderer(this, 0, 7);
			abdomen.func_228300_a_(-1F, -1F, 0F, 2F, 2F, 5F);
			abdomen.func_78793_a(0F, 0.75F, 3F);
			abdomen.func_78787_b(64, 64);
			abdomen.field_78809_i = true;
			// -0.2617994 rad is -15 degrees, which tilts the abdomen; the tail's -0.4363323 below
			// is -25 degrees.
			setRotation(abdomen, -0.2617994F, 0F, 0F);
			tail = new ModelRenderer(this, 17, 12);
			tail.func_228300_a_(-0.5F, 0F, 0F, 1F, 1F, 6F);
			tail.func_78793_a(0F, 1.6F, 7F);
			tail.func_78787_b(64, 64);
			tail.field_78809_i = true;
			setRotation(tail, -0.4363323F, 0F, 0F);
			// leg1 and leg2 mirror each other: their boxes span x -8 to 0 and 0 to 8, their pivots
			// sit at x -1 and 1, and they are tilted +10 and -10 degrees about z (0.1745329 rad).
			leg1 = new ModelRenderer(this, -5, 19);
			leg1.func_228300_a_(-8F, 0F, -3F, 8F, 0F, 5F);
			leg1.func_78793_a(-1F, -0.5F, 3F);
			leg1.func_78787_b(64, 64);
			leg1.field_78809_i = true;
			setRotation(leg1, 0F, 0F, 0.1745329F);
			leg2 = new ModelRenderer(this, -5, 14);
			leg2.func_228300_a_(0F, 0F, -3F, 8F, 0F, 5F);
			leg2.func_78793_a(1F, -0.5F, 3F);
			leg2.func_78787_b(64, 64);
			leg2.field_78809_i = true;
			setRotation(leg2, 0F, 0F, -0.1745329F);
			Shape1 = new ModelRenderer(this, 19, 0);
			Shape1.func_228300_a_(-1.5F, -2F, -3F, 3F, 3F, 3F);
			Shape1.func_78793_a(0F, 0F, 0F);
			Shape1.func_78787_b(64, 64);
			Shape1.field_78809_i = true;
			setRotation(Shape1, 0F, 0F, 0F);
		}
		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLightIn, int packedOverlayIn, float red, float green, float blue, float alpha) {
			// No part is attached to another, so each renders from its own pivot with the same
			// light, overlay and colour.
			body.func_228309_a_(matrixStack, buffer, packedLightIn, packedOverlayIn, red, green, blue, alpha);
			abdomen.func_228309_a_(matrixStack, buffer, packedLightIn, packedOverlayIn, red, green, blue, alpha);
			tail.func_228309_a_(matrixStack, buffer, packedLightIn, packedOverlayIn, red, green, blue, alpha);
			leg1.func_228309_a_(matrixStack, buffer, packedLightIn, packedOverlayIn, red, green, blue, alpha);
			leg2.func_228309_a_(matrixStack, buffer, packedLightIn, packedOverlayIn, red, green, blue, alpha);
			Shape1.func_228309_a_(matrixStack, buffer, packedLightIn, packedOverlayIn, red, green, blue, alpha);
		}
		/**
		 * Writes the three angle fields directly. The values are radians, as the constructor's
		 * constants show.
		 */
		private void setRotation(ModelRenderer model, float x, float y, float z) {
			model.field_78795_f = x;
			model.field_78796_g = y;
			model.field_78808_h = z;
		}
		/**
		 * Only tail, leg2 and Shape1 move; body, abdomen and leg1 keep their constructor angles.
		 * Dividing f3 by 180/PI turns degrees into radians, so 90 gives about 1.571. leg2 and
		 * Shape1 take func_76134_b(f) scaled by f1, with opposite signs on different axes, so when
		 * f1 is 0 both angles return to 0.
		 */
		@Override
		public void func_225597_a_(Entity e, float f, float f1, float f2, float f3, float f4) {
			this.tail.field_78796_g = f3 / (180F / (float) Math.PI);
			this.leg2.field_78796_g = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
			this.Shape1.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
		}
	}
}
