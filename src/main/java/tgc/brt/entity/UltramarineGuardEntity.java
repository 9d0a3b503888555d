/*
 * Defines and registers a hostile mob type, ultramarine_guard, with a spawn egg, a client renderer
 * and a boss bar. The constructor subscribes this element to the mod event bus, so registerModels
 * can bind a MobRenderer that uses CreeperModel and a brtb texture. initElements builds the
 * EntityType into the static entity field, which the packet constructor and the renderer both
 * read, so it has to run before any instance is spawned or rendered. Each CustomEntity keeps its
 * own ServerBossInfo, forwards players to it from two overrides, and pushes a ratio to it on every
 * func_70619_bc call.
 */
package tgc.brt.entity;

import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.CreeperModel;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.network.IPacket;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.BossInfo;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerBossInfo;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;

import tgc.brt.BrtbModElements;
import tgc.brt.itemgroup.BrtbItemsItemGroup;

@BrtbModElements.ModElement.Tag
public class UltramarineGuardEntity extends BrtbModElements.ModElement {
	/**
	 * Raw EntityType assigned in initElements and null before that; the packet constructor and the
	 * renderer registration both depend on it being set.
	 */
	public static EntityType entity = null;
	public UltramarineGuardEntity(BrtbModElements instance) {
		super(instance, 5201);
		// Registering on the mod event bus is what lets the @SubscribeEvent method registerModels
		// receive ModelRegistryEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// setCustomClientFactory pairs with the NetworkHooks spawn packet returned by
		// func_213297_N, so the client builds the entity through the packet constructor.
		entity = (EntityType) EntityType.Builder.func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
				.setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.7f)
				.func_206830_a("ultramarine_guard").setRegistryName("ultramarine_guard");
		// The supplier returns the instance built just above, so the registered EntityType and the
		// static field are the same object.
		elements.entities.add(() -> entity);
		elements.items.add(() -> new SpawnEggItem(entity, -15594865, -2051841, new Item.Properties().func_200916_a(BrtbItemsItemGroup.tab)).setRegistryName("ultramarine_guard"));
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// The renderer is an anonymous MobRenderer whose texture override returns one fixed
		// resource location for every entity it draws.
		RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
			return new MobRenderer(renderManager, new CreeperModel(), 0.5f) {
				@Override
				public ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("brtb:textures/ultramarine_guard.png");
				}
			};
		});
	}

	public static class CustomEntity extends MonsterEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// Client-side construction path: the packet contents are ignored and construction is
			// delegated with the static entity type.
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 50;
			func_94061_f(false);
			func_110163_bv();
		}

		@Override
		public IPacket<?> func_213297_N() {
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// Goals go into two selectors. The first gets the melee, wandering and look goals at
			// priorities 1 to 3, and the second gets the retaliation and player-targeting goals at
			// 4 and 5, with lower numbers preferred within a selector.
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.2, false));
			this.field_70714_bg.func_75776_a(2, new RandomWalkingGoal(this, 1));
			this.field_70714_bg.func_75776_a(3, new LookRandomlyGoal(this));
			this.field_70715_bh.func_75776_a(4, new HurtByTargetGoal(this));
			this.field_70715_bh.func_75776_a(5, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			// Each of the first three attributes is set only if the lookup returns an instance; a
			// null lookup skips that attribute silently.
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(300);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(10);
			// The last attribute is added through func_110140_aT().func_111150_b when the lookup
			// is null, which the unconditional set to 12 on the next line relies on.
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(12);
		}

		@Override
		public boolean func_184222_aU() {
			return false;
		}

		/**
		 * Built per entity from func_145748_c_ when the instance is constructed, as a green bar
		 * with the NOTCHED_10 overlay.
		 */
		private final ServerBossInfo bossInfo = new ServerBossInfo(this.func_145748_c_(), BossInfo.Color.GREEN, BossInfo.Overlay.NOTCHED_10);

		@Override
		public void func_184178_b(ServerPlayerEntity player) {
			// The superclass call runs first, then the same player is forwarded to bossInfo; the
			// override below mirrors this with func_186761_b.
			super.func_184178_b(player);
			this.bossInfo.func_186760_a(player);
		}

		@Override
		public void func_184203_c(ServerPlayerEntity player) {
			super.func_184203_c(player);
			this.bossInfo.func_186761_b(player);
		}

		@Override
		public void func_70619_bc() {
			super.func_70619_bc();
			// Pushes the quotient of func_110143_aJ and func_110138_aP to the bar on each call;
			// for 150 over 300 that is 0.5.
			this.bossInfo.func_186735_a(this.func_110143_aJ() / this.func_110138_aP());
		}
	}
}
