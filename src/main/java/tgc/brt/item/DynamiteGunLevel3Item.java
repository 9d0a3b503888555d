/*
 * Defines a ranged weapon and its explosive projectile, and registers both. When a player stops
 * using the item on the server, the item looks for a DynamiteStickBundleItem stack, spawns an
 * ArrowCustomEntity through the static shoot helper, wears itself down by one and usually uses up
 * one round of ammo. The projectile runs Explode4Procedure when it touches a player or hits a
 * living entity. Once it lies in the ground it runs Explode8Procedure and removes itself. The
 * static block and arrow fields hold values only after registration has filled them, so shoot
 * depends on registration having happened first.
 */
package tgc.brt.item;

import com.google.common.collect.Multimap;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.SpriteRenderer;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.IRendersAsItem;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ShootableItem;
import net.minecraft.item.UseAction;
import net.minecraft.network.IPacket;
import net.minecraft.util.ActionResult;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ObjectHolder;

import tgc.brt.BrtbModElements;
import tgc.brt.itemgroup.BrtbGearItemGroup;
import tgc.brt.procedures.Explode4Procedure;
import tgc.brt.procedures.Explode8Procedure;

@BrtbModElements.ModElement.Tag
public class DynamiteGunLevel3Item extends BrtbModElements.ModElement {
   @ObjectHolder("brtb:dynamite_gun_level_3")
   public static final Item block = null;
   /**
    * The entity type that both shoot overloads and the packet constructor depend on; null until
    * the type built in initElements has been registered under this name.
    */
   @ObjectHolder("brtb:entitybulletdynamite_gun_level_3")
   public static final EntityType arrow = null;

   public DynamiteGunLevel3Item(BrtbModElements instance) {
      super(instance, 1187);
   }

   public void initElements() {
      // Suppliers are added rather than instances, so the item and the entity type are built only
      // when the element framework calls them.
      this.elements.items.add(() -> {
         return new DynamiteGunLevel3Item.ItemRanged();
      });
      this.elements.entities.add(() -> {
         // The packet constructor is set as the client factory, so the client can build the entity
         // from the packet that func_213297_N returns. The builder is also given tracking range
         // 64, update interval 1, the two 0.5F values and velocity updates.
         return EntityType.Builder.func_220322_a(DynamiteGunLevel3Item.ArrowCustomEntity::new, EntityClassification.MISC).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).setCustomClientFactory(DynamiteGunLevel3Item.ArrowCustomEntity::new).func_220321_a(0.5F, 0.5F).func_206830_a("entitybulletdynamite_gun_level_3").setRegistryName("entitybulletdynamite_gun_level_3");
      });
   }

   @OnlyIn(Dist.CLIENT)
   public void init(FMLCommonSetupEvent event) {
      // Client only. The projectile is drawn as a flat sprite, and because ArrowCustomEntity
      // implements IRendersAsItem, the sprite is the stack from its func_184543_l.
      RenderingRegistry.registerEntityRenderingHandler(arrow, (renderManager) -> {
         return new SpriteRenderer(renderManager, Minecraft.func_71410_x().func_175599_af());
      });
   }

   public static ArrowCustomEntity shoot(World world, LivingEntity entity, Random random, float power, double damage, int knockback) {
      ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, entity, world);
      // Direction comes from the shooter's func_70040_Z components and speed is power * 2.0F, so
      // the item's power of 3.0F gives 6.0F. The damage and knockback arguments go straight onto
      // the projectile before it is added to the world.
      entityarrow.func_70186_c(entity.func_70040_Z().field_72450_a, entity.func_70040_Z().field_72448_b, entity.func_70040_Z().field_72449_c, power * 2.0F, 0.0F);
      entityarrow.func_174810_b(true);
      entityarrow.func_70243_d(false);
      entityarrow.func_70239_b(damage);
      entityarrow.func_70240_a(knockback);
      world.func_217376_c(entityarrow);
      double x = entity.func_226277_ct_();
      double y = entity.func_226278_cu_();
      double z = entity.func_226281_cx_();
      // Pitch is 1 / (r * 0.5 + 1) + power / 2, with r from random.nextFloat() in [0, 1). For
      // power 3.0F that lies between about 2.17 and 2.5; volume stays 1.0F.
      world.func_184148_a((PlayerEntity)null, x, y, z, (SoundEvent)ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("brtb:entity.dynamite.primed")), SoundCategory.PLAYERS, 1.0F, 1.0F / (random.nextFloat() * 0.5F + 1.0F) + power / 2.0F);
      return entityarrow;
   }

   /**
    * Aims at a target instead of along the shooter's look, with fixed values: speed 6.0F, 12.0F as
    * the last argument, damage 25.0 and knockback 6, matching what the item passes to the other
    * overload.
    */
   public static ArrowCustomEntity shoot(LivingEntity entity, LivingEntity target) {
      ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, entity, entity.field_70170_p);
      // Aim height is the target's func_226278_cu_ plus its func_70047_e, minus 1.1. d1 and d3 are
      // the horizontal offsets from shooter to target.
      double d0 = target.func_226278_cu_() + (double)target.func_70047_e() - 1.1D;
      double d1 = target.func_226277_ct_() - entity.func_226277_ct_();
      double d3 = target.func_226281_cx_() - entity.func_226281_cx_();
      // The vertical component adds 0.2 times MathHelper.func_76133_a of the squared horizontal
      // offset, so farther targets get a higher arc. For example, with d1 = 6 and d3 = 8 that
      // argument is 100.
      entityarrow.func_70186_c(d1, d0 - entityarrow.func_226278_cu_() + (double)MathHelper.func_76133_a(d1 * d1 + d3 * d3) * 0.20000000298023224D, d3, 6.0F, 12.0F);
      entityarrow.func_174810_b(true);
      entityarrow.func_70239_b(25.0D);
      entityarrow.func_70240_a(6);
      entityarrow.func_70243_d(false);
      entity.field_70170_p.func_217376_c(entityarrow);
      double x = entity.func_226277_ct_();
      double y = entity.func_226278_cu_();
      double z = entity.func_226281_cx_();
      // This pitch has no power term and uses a fresh Random, so it stays between about 0.67 and
      // 1.0.
      entity.field_70170_p.func_184148_a((PlayerEntity)null, x, y, z, (SoundEvent)ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("brtb:entity.dynamite.primed")), SoundCategory.PLAYERS, 1.0F, 1.0F / (new Random().nextFloat() * 0.5F + 1.0F));
      return entityarrow;
   }

   public static class ItemRanged extends Item {
      public ItemRanged() {
         super((new Item.Properties()).func_200916_a(BrtbGearItemGroup.tab).func_200918_c(1560));
         this.setRegistryName("dynamite_gun_level_3");
      }

      public UseAction func_77661_b(ItemStack itemstack) {
         return UseAction.BOW;
      }

      /**
       * Only starts using the item in the given hand and reports success with the held stack; the
       * shot itself waits until func_77615_a.
       */
      public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity entity, Hand hand) {
         entity.func_184598_c(hand);
         return new ActionResult(ActionResultType.SUCCESS, entity.func_184586_b(hand));
      }

      /**
       * A use duration of 72000 keeps the draw from ending by itself before the player lets go.
       */
      public int func_77626_a(ItemStack itemstack) {
         return 72000;
      }

      @OnlyIn(Dist.CLIENT)
      public boolean func_77636_d(ItemStack itemstack) {
         return true;
      }

      /**
       * In the main hand only, adds 8.0 and -2.4 to the two SharedMonsterAttributes entries. Other
       * slots get the parent's map unchanged.
       */
      public Multimap<String, AttributeModifier> func_111205_h(EquipmentSlotType slot) {
         Multimap<String, AttributeModifier> multimap = super.func_111205_h(slot);
         if (slot == EquipmentSlotType.MAINHAND) {
            multimap.put(SharedMonsterAttributes.field_111264_e.func_111108_a(), new AttributeModifier(field_111210_e, "ranged_item_damage", 8.0D, AttributeModifier.Operation.ADDITION));
            multimap.put(SharedMonsterAttributes.field_188790_f.func_111108_a(), new AttributeModifier(field_185050_h, "ranged_item_attack_speed", -2.4D, AttributeModifier.Operation.ADDITION));
         }

         return multimap;
      }

      public void func_77615_a(ItemStack itemstack, World world, LivingEntity entityLiving, int timeLeft) {
         // Runs only on the server and only for a ServerPlayerEntity, so client calls and
         // non-player users fire nothing.
         if (!world.field_72995_K && entityLiving instanceof ServerPlayerEntity) {
            ServerPlayerEntity entity = (ServerPlayerEntity)entityLiving;
            entity.func_226277_ct_();
            entity.func_226278_cu_();
            entity.func_226281_cx_();
            // The predicate matches any stack whose item equals the DynamiteStickBundleItem item,
            // whatever its count.
            ItemStack stack = ShootableItem.func_220005_a(entity, (e) -> {
               return e.func_77973_b() == (new ItemStack(DynamiteStickBundleItem.block, 1)).func_77973_b();
            });
            // fall back to scanning the main inventory for ammo
            if (stack == ItemStack.field_190927_a) {
               // The check above compares against the shared empty stack by reference. This scan
               // takes the first matching slot of field_70462_a and skips null entries.
               for(int i = 0; i < entity.field_71071_by.field_70462_a.size(); ++i) {
                  ItemStack teststack = (ItemStack)entity.field_71071_by.field_70462_a.get(i);
                  if (teststack != null && teststack.func_77973_b() == (new ItemStack(DynamiteStickBundleItem.block, 1)).func_77973_b()) {
                     stack = teststack;
                     break;
                  }
               }
            }

            // With the field_75098_d flag set, the shot fires even when no ammo was found;
            // otherwise a matching stack is required.
            if (entity.field_71075_bZ.field_75098_d || stack != ItemStack.field_190927_a) {
               ArrowCustomEntity entityarrow = DynamiteGunLevel3Item.shoot(world, entity, this.field_77697_d, 3.0F, 25.0D, 6);
               // Every shot costs the weapon 1 point, and the callback passes the active hand to
               // func_213334_d.
               itemstack.func_222118_a(1, entity, (p) -> {
                  p.func_213334_d(entity.func_184600_cs());
               });
               // With field_75098_d set, no ammo is taken and the projectile's pickup is limited
               // to CREATIVE_ONLY.
               if (entity.field_71075_bZ.field_75098_d) {
                  entityarrow.field_70251_a = AbstractArrowEntity.PickupStatus.CREATIVE_ONLY;
               } else if ((new ItemStack(DynamiteStickBundleItem.block, 1)).func_77984_f()) {
                  if (stack.func_96631_a(1, this.field_77697_d, entity)) {
                     stack.func_190918_g(1);
                     stack.func_196085_b(0);
                     if (stack.func_190926_b()) {
                        entity.field_71071_by.func_184437_d(stack);
                     }
                  }
               } else {
                  // Otherwise exactly one item is removed per shot, and the stack leaves the
                  // inventory once func_190926_b reports it empty.
                  stack.func_190918_g(1);
                  if (stack.func_190926_b()) {
                     entity.field_71071_by.func_184437_d(stack);
                  }
               }
            }
         }

      }
   }

   /**
    * Keeps the IRendersAsItem interface on the client only; the server sees a plain
    * AbstractArrowEntity subclass.
    */
   @OnlyIn(
      value = Dist.CLIENT,
      _interface = IRendersAsItem.class
   )
   public static class ArrowCustomEntity extends AbstractArrowEntity implements IRendersAsItem {
      /**
       * This is the client factory given at registration. It ignores the packet and takes its type
       * from the static arrow field, so that field must already be filled.
       */
      public ArrowCustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
         super(DynamiteGunLevel3Item.arrow, world);
      }

      public ArrowCustomEntity(EntityType<? extends ArrowCustomEntity> type, World world) {
         super(type, world);
      }

      public ArrowCustomEntity(EntityType<? extends ArrowCustomEntity> type, double x, double y, double z, World world) {
         super(type, x, y, z, world);
      }

      public ArrowCustomEntity(EntityType<? extends ArrowCustomEntity> type, LivingEntity entity, World world) {
         super(type, entity, world);
      }

      /**
       * Returns Forge's spawning packet, which lets the client build this custom entity through
       * the factory set at registration.
       */
      public IPacket<?> func_213297_N() {
         return NetworkHooks.getEntitySpawningPacket(this);
      }

      @OnlyIn(Dist.CLIENT)
      public ItemStack func_184543_l() {
         // The stack the client draws; func_184550_j below returns the same
         // DynamiteStickBundleItem stack.
         return new ItemStack(DynamiteStickBundleItem.block, 1);
      }

      protected ItemStack func_184550_j() {
         return new ItemStack(DynamiteStickBundleItem.block, 1);
      }

      /**
       * Lets the parent handle the touch first, then calls func_212360_k, then passes the current
       * position and world to Explode4Procedure under the keys x, y, z and world.
       */
      public void func_70100_b_(PlayerEntity entity) {
         super.func_70100_b_(entity);
         this.func_212360_k();
         double x = this.func_226277_ct_();
         double y = this.func_226278_cu_();
         double z = this.func_226281_cx_();
         World world = this.field_70170_p;
         Map<String, Object> $_dependencies = new HashMap();
         $_dependencies.put("x", x);
         $_dependencies.put("y", y);
         $_dependencies.put("z", z);
         $_dependencies.put("world", world);
         Explode4Procedure.executeProcedure($_dependencies);
      }

      protected void func_184548_a(LivingEntity entity) {
         super.func_184548_a(entity);
         // After the parent has handled the hit, lowers the struck entity's func_85035_bI count by
         // one through func_85034_r, then triggers the same Explode4Procedure as the player-touch
         // hook.
         entity.func_85034_r(entity.func_85035_bI() - 1);
         this.func_212360_k();
         double x = this.func_226277_ct_();
         double y = this.func_226278_cu_();
         double z = this.func_226281_cx_();
         World world = this.field_70170_p;
         Map<String, Object> $_dependencies = new HashMap();
         $_dependencies.put("x", x);
         $_dependencies.put("y", y);
         $_dependencies.put("z", z);
         $_dependencies.put("world", world);
         Explode4Procedure.executeProcedure($_dependencies);
      }

      public void func_70071_h_() {
         super.func_70071_h_();
         // The position is read after super.func_70071_h_, so it reflects this tick's movement.
         // Removing the projectile right after Explode8Procedure keeps the explosion from
         // repeating on later ticks.
         double x = this.func_226277_ct_();
         double y = this.func_226278_cu_();
         double z = this.func_226281_cx_();
         World world = this.field_70170_p;
         this.func_212360_k();
         // explode and disappear once the projectile is stuck in ground
         if (this.field_70254_i) {
            Map<String, Object> $_dependencies = new HashMap();
            $_dependencies.put("x", x);
            $_dependencies.put("y", y);
            $_dependencies.put("z", z);
            $_dependencies.put("world", world);
            Explode8Procedure.executeProcedure($_dependencies);
            this.func_70106_y();
         }

      }
   }
}
