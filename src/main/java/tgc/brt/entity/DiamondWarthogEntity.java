/*
 * Registers a creature entity type with a spawn egg and adds it to the spawn lists of three named
 * biomes behind a ground placement check. On the client it binds a renderer that draws a box model
 * with a fixed texture. `initElements` fills the static `entity` field, which `init`,
 * `registerModels`, the egg supplier, the packet constructor and breeding all read, so it must run
 * before any of them. `CustomEntity` holds the behaviour: steering, goals, attributes, sounds,
 * damage filtering and breeding item. `Modeldiamond_warthog` holds eight boxes and swings the legs
 * while the entity walks.
 */
package tgc.brt.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import java.util.function.Supplier;

import net.minecraft.block.BlockState;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.AgeableEntity;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntitySpawnPlacementRegistry;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.controller.MovementController;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.RandomSwimmingGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.passive.AnimalEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.network.IPacket;
import net.minecraft.pathfinding.GroundPathNavigator;
import net.minecraft.tags.FluidTags;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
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
import tgc.brt.item.GrandideriumIngotItem;
import tgc.brt.itemgroup.BrtbItemsItemGroup;

@BrtbModElements.ModElement.Tag
public class DiamondWarthogEntity extends BrtbModElements.ModElement {
	/**
	 * Raw type shared by every part of this class; it stays null until initElements runs, and
	 * anything reading it earlier gets null.
	 */
	public static EntityType entity = null;

	public DiamondWarthogEntity(BrtbModElements instance) {
		super(instance, 1108);

		// Registering on the mod event bus is what delivers ModelRegistryEvent to the
		// @SubscribeEvent method registerModels.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// The same constructor reference serves both the normal factory and the custom client
		// factory, so a client-side spawn goes through the packet constructor. The chain also sets
		// tracking range 64, update interval 3, and passes 0.6 and 1.8 to func_220321_a.
		entity = (EntityType.Builder.func_220322_a(CustomEntity::new, EntityClassification.CREATURE)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
				.setCustomClientFactory(CustomEntity::new).func_220320_c().func_220321_a(0.6f, 1.8f)
				.func_206830_a("diamond_warthog").setRegistryName("diamond_warthog"));
		// Both suppliers are lambdas, so they read `entity` when they are invoked, not when they
		// are added here.
		elements.entities.add((Supplier<EntityType<?>>) () -> entity);
		elements.items.add((Supplier<Item>) () -> new SpawnEggItem(entity, -16742012, -11221249,
				new Item.Properties().func_200916_a(BrtbItemsItemGroup.tab)).setRegistryName("diamond_warthog"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Scans every registered biome and gives a CREATURE spawn entry (weight 40, group 4 to 4)
		// only to biomes whose key matches one of the three names; all others are skipped by the
		// continue.
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			boolean biomeCriteria = false;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("brtb:mauve_forest")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("brtb:golden_plains")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("brtb:diamond_wastes")))
				biomeCriteria = true;
			if (!biomeCriteria)
				continue;
			biome.func_76747_a(EntityClassification.CREATURE).add(new Biome.SpawnListEntry(entity, 40, 4, 4));
		}
		// The spawn predicate needs the block below the position to have material field_151577_b,
		// and func_226659_b_(pos, 0) on the world to be above 8.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES,
				(entityType, world, reason, pos,
						random) -> (world.func_180495_p(pos.func_177977_b()).func_185904_a() == Material.field_151577_b
						&& world.func_226659_b_(pos, 0) > 8));
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// Client only: each render manager gets its own renderer with a new model and a shadow
		// size of 0.5, and the texture path is the same for every entity.
		RenderingRegistry.registerEntityRenderingHandler(entity,
				renderManager -> new MobRenderer(renderManager, new Modeldiamond_warthog(), 0.5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("brtb:textures/diamond_warthog.png");
					}
				});
	}
	public static class CustomEntity extends AnimalEntity {
		/**
		 * The packet's contents are ignored; the type comes from the static field, so it needs
		 * initElements to have run.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}
		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 10;
			func_94061_f(false);
			// Steers the entity towards its target, also vertically while in water
			this.field_70765_h = new MovementController(this) {
				@Override
				public void func_75641_c() {
					// The upward nudge of 0.005 is added on every call while in fluid
					// field_206959_a, whether or not a move is in progress.
					if (CustomEntity.this.func_208600_a(FluidTags.field_206959_a)) {
						CustomEntity.this.func_213317_d(CustomEntity.this.func_213322_ci().func_72441_c(0, 0.005, 0));
					}

					// Steering happens only with action MOVE_TO while the navigator's func_75500_f
					// is false; otherwise speed is set to 0 and the entity stops driving itself.
					if (field_188491_h == MovementController.Action.MOVE_TO && !CustomEntity.this.func_70661_as().func_75500_f()) {
						double dx = this.field_75646_b - CustomEntity.this.func_226277_ct_();
						double dy = this.field_75647_c - CustomEntity.this.func_226278_cu_();
						double dz = this.field_75644_d - CustomEntity.this.func_226281_cx_();
						// dy becomes the vertical share of the straight-line distance: a target 3
						// across, 4 up and 0 deep is 5 away, so dy = 0.8.
						dy = dy / (double) MathHelper.func_76133_a(dx * dx + dy * dy + dz * dz);
						// The angle from func_181159_b(dz, dx) is turned into degrees by 180/π and
						// offset by -90, and func_75639_a lets yaw change by at most 90 per call.
						CustomEntity.this.field_70177_z = this.func_75639_a(CustomEntity.this.field_70177_z, (float) (MathHelper.func_181159_b(dz, dx) * (double) (180F / (float) Math.PI)) - 90.0F, 90.0F);
						CustomEntity.this.field_70761_aq = CustomEntity.this.field_70177_z;
						// The target speed is the controller's speed factor times the attribute
						// base set to 0.4 in func_110147_ax, e.g. a factor of 1.2 gives 0.48, and
						// func_219799_g with 0.125 takes the current speed toward it.
						CustomEntity.this.func_70659_e(MathHelper.func_219799_g(0.125F, CustomEntity.this.func_70689_ay(), (float) (this.field_75645_e * CustomEntity.this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111126_e())));
						// Vertical velocity grows by speed × dy × 0.1: with speed 0.48 and dy 0.8
						// that adds 0.0384.
						CustomEntity.this.func_213317_d(CustomEntity.this.func_213322_ci().func_72441_c(0, CustomEntity.this.func_70689_ay() * dy * 0.1, 0));
					} else {
						CustomEntity.this.func_70659_e(0f);
					}
				}
			};
			// The ground navigator replaces the inherited one after the controller is installed.
			this.field_70699_by = new GroundPathNavigator(this, field_70170_p);
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Forge's spawn packet is what lets the client build the entity through the custom
			// client factory and the packet constructor.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			// In each goal selector a lower number means a higher priority. The two target goals
			// go into field_70715_bh, and everything else goes into field_70714_bg.
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(2, new RandomWalkingGoal(this, 1.2));
			this.field_70714_bg.func_75776_a(3, new RandomSwimmingGoal(this, 1, 40));
			this.field_70714_bg.func_75776_a(4, new MeleeAttackGoal(this, 1.2, true));
			this.field_70715_bh.func_75776_a(5, new HurtByTargetGoal(this).func_220794_a(this.getClass()));
			this.field_70715_bh.func_75776_a(6, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}
		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			// Only calls the parent, so drops are unchanged.
			super.func_213333_a(source, looting, recentlyHitIn);
		}
		@Override
		public SoundEvent func_184639_G() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("brtb:entity.warthog.ambient1"));
		}
		@Override
		public void func_180429_a(BlockPos pos, BlockState blockIn) {
			// Each step plays this registry sound at volume 0.15 and pitch 1, without calling the
			// parent method.
			this.func_184185_a(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.guardian.flop")),
					0.15f, 1);
		}
		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("brtb:entity.diamond.hurt2"));
		}
		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("brtb:entity.diamond.death"));
		}
		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// The two damage sources are compared by identity and refused with false before the
			// parent is reached; all other sources go to the parent.
			if (source == DamageSource.field_76379_h)
				return false;
			if (source == DamageSource.field_76369_e)
				return false;
			return super.func_70097_a(source, amount);
		}
		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.4);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(60);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(4);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(16);
		}

		@Override
		public AgeableEntity func_90011_a(AgeableEntity ageable) {
			// The offspring is a new instance of the static type in this entity's world; the cast
			// relies on that type's factory building CustomEntity.
			return (CustomEntity) entity.func_200721_a(field_70170_p);
		}

		/**
		 * True only when the stack's item is the item of GrandideriumIngotItem.block; a null stack
		 * gives false. The one-item stack is built only to read its item.
		 */
		public boolean func_70877_b(ItemStack stack) {
			if (stack == null)
				return false;
			if ((new ItemStack(GrandideriumIngotItem.block, (int) (1))).func_77973_b() == stack.func_77973_b())
				return true;
			return false;
		}

		@Override
		public boolean func_70648_aU() {
			return true;
		}

		@Override
		public boolean func_205019_a(IWorldReader worldreader) {
			// Spawning is allowed exactly when worldreader.func_195585_a accepts this entity
			// together with a shape made from its own bounding box.
			return worldreader.func_195585_a(this, VoxelShapes.func_197881_a(this.func_174813_aQ()));
		}

		@Override
		public boolean func_96092_aw() {
			return false;
		}
	}

	/**
	 * Eight boxes on a 160 by 67 texture, all mirrored, posed once in the constructor and animated
	 * only in the leg method.
	 */
	public static class Modeldiamond_warthog extends EntityModel<Entity> {
		ModelRenderer body;
		ModelRenderer leg1;
		ModelRenderer leg2;
		ModelRenderer leg3;
		ModelRenderer leg4;
		ModelRenderer head;
		ModelRenderer tusk1;
		ModelRenderer tusk2;

		public Modeldiamond_warthog() {
			this.field_78090_t = 160;
			this.field_78089_u = 67;

			this.body = new ModelRenderer(this, 75, 0);
			this.body.func_228300_a_(-5F, -10F, -7F, 16, 14, 26);
			this.body.func_78793_a(-3F, 10F, 0F);
			this.body.func_78787_b(160, 67);
			this.body.field_78809_i = true;
			this.setRotation(this.body, 0F, 0F, 0F);
			this.leg1 = new ModelRenderer(this, 0, 25);
			this.leg1.func_228300_a_(-2F, 0F, -2F, 6, 14, 6);
			this.leg1.func_78793_a(-7F, 10F, 14F);
			this.leg1.func_78787_b(160, 67);
			this.leg1.field_78809_i = true;
			this.setRotation(this.leg1, 0F, 0F, 0F);
			this.leg2 = new ModelRenderer(this, 24, 25);
			this.leg2.func_228300_a_(-2F, 0F, -2F, 6, 14, 6);
			this.leg2.func_78793_a(5F, 10F, 14F);
			this.leg2.func_78787_b(160, 67);
			this.leg2.field_78809_i = true;
			this.setRotation(this.leg2, 0F, 0F, 0F);
			this.leg3 = new ModelRenderer(this, 0, 25);
			// This box starts 18 below its pivot at -8, so its top sits at 10 like the other legs
			// (0 + 10), but it rotates about y = -8 instead.
			this.leg3.func_228300_a_(-2F, 18F, -2F, 6, 14, 6);
			this.leg3.func_78793_a(-7F, -8F, -2F);
			this.leg3.func_78787_b(160, 67);
			this.leg3.field_78809_i = true;
			this.setRotation(this.leg3, 0F, 0F, 0F);
			this.leg4 = new ModelRenderer(this, 24, 25);
			this.leg4.func_228300_a_(-2F, 0F, -2F, 6, 14, 6);
			this.leg4.func_78793_a(5F, 10F, -2F);
			this.leg4.func_78787_b(160, 67);
			this.leg4.field_78809_i = true;
			this.setRotation(this.leg4, 0F, 0F, 0F);
			this.head = new ModelRenderer(this, 0, 0);
			this.head.func_228300_a_(-7F, -4F, -16F, 14, 6, 19);
			this.head.func_78793_a(0F, 5F, -6F);
			this.head.func_78787_b(160, 67);
			this.head.field_78809_i = true;
			// 0.7853982 radians is 45 degrees; the head and both tusks share this tilt.
			this.setRotation(this.head, 0.7853982F, 0F, 0F);
			this.tusk1 = new ModelRenderer(this, 66, 13);
			this.tusk1.func_228300_a_(0F, 0F, 0F, 2, 11, 2);
			this.tusk1.func_78793_a(-6.9F, 6F, -20F);
			this.tusk1.func_78787_b(160, 67);
			this.tusk1.field_78809_i = true;
			this.setRotation(this.tusk1, 0.7853982F, 0F, 0F);
			this.tusk2 = new ModelRenderer(this, 66, 0);
			this.tusk2.func_228300_a_(-2F, 0F, 0F, 2, 11, 2);
			this.tusk2.func_78793_a(6.9F, 6F, -20F);
			this.tusk2.func_78787_b(160, 67);
			this.tusk2.field_78809_i = true;
			this.setRotation(this.tusk2, 0.7853982F, 0F, 0F);

		}

		@Override
		public void func_225598_a_(MatrixStack poseStack, IVertexBuilder buffer, int packedLight, int packedOverlay,
								   float red, float green, float blue, float alpha) {
			// Every part gets the same light, overlay and colour values; a new part must be added
			// here as well or it won't be drawn.
			this.body.func_228309_a_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			this.leg1.func_228309_a_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			this.leg2.func_228309_a_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			this.leg3.func_228309_a_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			this.leg4.func_228309_a_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			this.head.func_228309_a_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			this.tusk1.func_228309_a_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			this.tusk2.func_228309_a_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		/**
		 * Sets the three rotation fields directly.
		 */
		private void setRotation(ModelRenderer model, float x, float y, float z) {
			model.field_78795_f = x;
			model.field_78796_g = y;
			model.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity pEntity, float f, float f1, float f2, float f3, float f4) {
			// Legs at x = -7 (leg1, leg3) get func_76134_b(f) × f1, and legs at x = 5 (leg2, leg4)
			// get the negated value, so the two sides swing opposite; when f1 is 0 every leg rests
			// at 0.
			this.leg1.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
			this.leg4.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
			this.leg2.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
			this.leg3.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
		}
	}
}
