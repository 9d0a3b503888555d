/*
 * Registers a creeper-based monster with the mod's element lists and gives it a spawn egg. During
 * common setup it adds the monster to the spawn list of the biome keyed "nether", and on the
 * client it binds a creeper-model renderer with its own texture. The static entity field is set in
 * initElements and read by init, registerModels and the packet constructor, so initElements must
 * run before any of them. On player contact the entity packs itself, the player, its coordinates
 * and its world into a string-keyed map and passes that map to a procedure.
 */
package tgc.brt.entity;

import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.CreeperModel;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntitySpawnPlacementRegistry;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.goal.LeapAtTargetGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.monster.CreeperEntity;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.network.IPacket;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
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
import tgc.brt.procedures.InfernalCreeperPlayerCollidesWithThisEntityProcedure;

@BrtbModElements.ModElement.Tag
public class InfernalCreeperEntity extends BrtbModElements.ModElement {
	/**
	 * Stays null until initElements runs; every other member of this class and of CustomEntity
	 * reads this shared field.
	 */
	public static EntityType entity = null;

	public InfernalCreeperEntity(BrtbModElements instance) {
		super(instance, 1109);
		// Registers this instance on the mod event bus, which is what lets the @SubscribeEvent
		// method registerModels receive ModelRegistryEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// fire-immune monster, 0.6 x 1.7 in size
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
				.setCustomClientFactory(CustomEntity::new).func_220320_c().func_220321_a(0.6f, 1.7f)).func_206830_a("infernal_creeper")
						.setRegistryName("infernal_creeper");
		// The supplier reads the field when it is called rather than when it is added, so it
		// returns whatever initElements stored.
		elements.entities.add(() -> entity);
		// The two int arguments are the egg's primary and secondary colours, and the egg shares
		// the entity's registry name.
		elements.items.add(() -> new SpawnEggItem(entity, -42204, -3366656, new Item.Properties().func_200916_a(BrtbItemsItemGroup.tab))
				.setRegistryName("infernal_creeper"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Walks every registered biome and keeps only the one whose key equals ResourceLocation
		// "nether". Each call adds a new entry, so running init twice would list the monster twice
		// in that biome.
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			boolean biomeCriteria = false;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("nether")))
				biomeCriteria = true;
			if (!biomeCriteria)
				continue;
			// Spawn entry with weight 20 and group size fixed at 4 (min 4, max 4).
			biome.func_76747_a(EntityClassification.MONSTER).add(new Biome.SpawnListEntry(entity, 20, 4, 4));
		}
		// Sets the ground placement rule, using the MOTION_BLOCKING_NO_LEAVES heightmap and
		// MonsterEntity::func_223324_d as the spawn check.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MonsterEntity::func_223324_d);
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// The renderer uses CreeperModel with shadow size 0.5f and returns the same brtb texture
		// for every instance.
		RenderingRegistry.registerEntityRenderingHandler(entity,
				renderManager -> new MobRenderer(renderManager, new CreeperModel(), 0.5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("brtb:textures/infernal_creeper.png");
					}
				});
	}

	public static class CustomEntity extends CreeperEntity {
		/**
		 * Client factory given to setCustomClientFactory; it ignores the packet and builds with
		 * the static type, so it depends on initElements having run.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 10;
			func_94061_f(false);
			func_110163_bv();
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Forge's spawning packet is what makes the client build this entity through the
			// custom client factory.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			// super runs first so the creeper's own goals stay in place, and these three are added
			// beside them at priorities 1 to 3.
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(2, new RandomWalkingGoal(this, 1));
			this.field_70714_bg.func_75776_a(3, new LeapAtTargetGoal(this, (float) 0.5));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		public boolean func_213397_c(double distanceToClosestPlayer) {
			// Returns false for any distance.
			return false;
		}

		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			super.func_213333_a(source, looting, recentlyHitIn);
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			// Looks the sound up by registry name in the Forge sound registry on each call; the
			// result is cast to SoundEvent.
			return (net.minecraft.util.SoundEvent) (ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("brtb:entity.infernal_creeper.hurt")));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return (net.minecraft.util.SoundEvent) (ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("brtb:entity.infernal_creeper.death")));
		}

		@Override
		public void func_70100_b_(PlayerEntity sourceentity) {
			// super runs first, then the map is built. Its keys "entity", "sourceentity", "x",
			// "y", "z" and "world" are the names the procedure receives, so renaming a key changes
			// what it gets.
			super.func_70100_b_(sourceentity);
			Entity entity = this;
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			java.util.HashMap<String, Object> $_dependencies = new java.util.HashMap<>();
			$_dependencies.put("entity", entity);
			$_dependencies.put("sourceentity", sourceentity);
			$_dependencies.put("x", x);
			$_dependencies.put("y", y);
			$_dependencies.put("z", z);
			$_dependencies.put("world", field_70170_p);
			InfernalCreeperPlayerCollidesWithThisEntityProcedure.executeProcedure($_dependencies);
		}

		@Override
		protected void func_110147_ax() {
			// super runs first so the base attributes exist. The first three are set only when
			// already registered; field_111264_e is registered if absent and then set to 50, so
			// the final call never gets null.
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(30);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(50);
		}
	}
}
