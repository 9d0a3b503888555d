/*
 * Defines one armor material and four ArmorItem pieces built on it, one per equipment slot. Each
 * piece picks its texture layer from the slot being drawn. On every armor tick, each piece passes
 * only the wearing player, under the key entity, to its own procedure. The static fields receive
 * the registered pieces under the names given by setRegistryName and stay null until registration.
 */
package tgc.brt.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.IArmorMaterial;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ObjectHolder;

import tgc.brt.BrtbModElements;
import tgc.brt.itemgroup.BrtbGearItemGroup;
import tgc.brt.procedures.EnderiteArmorBodyTickEventProcedure;
import tgc.brt.procedures.EnderiteArmorBootsTickEventProcedure;
import tgc.brt.procedures.EnderiteArmorHelmetTickEventProcedure;
import tgc.brt.procedures.EnderiteArmorLeggingsTickEventProcedure;

@BrtbModElements.ModElement.Tag
public class EnderiteArmorItem extends BrtbModElements.ModElement {
   /**
    * Each holder name matches a setRegistryName value below; for example, "enderitehelmet" fills
    * helmet.
    */
   @ObjectHolder("brtb:enderitehelmet")
   public static final Item helmet = null;
   @ObjectHolder("brtb:enderitebody")
   public static final Item body = null;
   @ObjectHolder("brtb:enderitelegs")
   public static final Item legs = null;
   @ObjectHolder("brtb:enderiteboots")
   public static final Item boots = null;

   public EnderiteArmorItem(BrtbModElements instance) {
      super(instance, 1169);
   }

   public void initElements() {
      // Created once and shared by all four pieces, so a change here affects every piece.
      IArmorMaterial armormaterial = new IArmorMaterial() {
         public int func_200896_a(EquipmentSlotType slot) {
            // Looks up the array entry at slot.func_188454_b() and multiplies it by 100: index 0
            // gives 1300 and index 3 gives 1100. An index outside 0 to 3 would throw
            // ArrayIndexOutOfBoundsException.
            return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 100;
         }

         public int func_200902_b(EquipmentSlotType slot) {
            // Uses the same indexing by slot.func_188454_b() but no scaling, giving 4, 6, 8 and 4
            // for indexes 0 to 3.
            return new int[]{4, 6, 8, 4}[slot.func_188454_b()];
         }

         public int func_200900_a() {
            return 28;
         }

         public SoundEvent func_200899_b() {
            return (SoundEvent)ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
         }

         public Ingredient func_200898_c() {
            // Either an EnderiteShardItem or a ZirconiumIngotItem stack matches, so both holders
            // must already be filled when this runs.
            return Ingredient.func_193369_a(new ItemStack[]{new ItemStack(EnderiteShardItem.block, 1), new ItemStack(ZirconiumIngotItem.block, 1)});
         }

         @OnlyIn(Dist.CLIENT)
         public String func_200897_d() {
            return "enderite";
         }

         public float func_200901_e() {
            return 3.5F;
         }
      };
      // Each piece is added as a supplier, so the ArmorItem and its anonymous subclass are built
      // only when the element framework calls it.
      this.elements.items.add(() -> {
         return (Item)(new ArmorItem(armormaterial, EquipmentSlotType.HEAD, (new Item.Properties()).func_200916_a(BrtbGearItemGroup.tab)) {
            public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
               // Returns layer 2 only for the LEGS slot and layer 1 for every other slot. For
               // example, LEGS gives brtb:textures/models/armor/enderite__layer_2.png; all four
               // pieces use this same rule.
               return "brtb:textures/models/armor/enderite__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
            }

            public void onArmorTick(ItemStack itemstack, World world, PlayerEntity entity) {
               // Only the helmet calls the parent onArmorTick before its procedure; the other
               // three pieces skip that call.
               super.onArmorTick(itemstack, world, entity);
               entity.func_226277_ct_();
               entity.func_226278_cu_();
               entity.func_226281_cx_();
               // A new map is built on every tick, and the procedure receives the player and
               // nothing else.
               Map $_dependencies = new HashMap();
               $_dependencies.put("entity", entity);
               EnderiteArmorHelmetTickEventProcedure.executeProcedure($_dependencies);
            }
         }).setRegistryName("enderitehelmet");
      });
      this.elements.items.add(() -> {
         return (Item)(new ArmorItem(armormaterial, EquipmentSlotType.CHEST, (new Item.Properties()).func_200916_a(BrtbGearItemGroup.tab)) {
            public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
               return "brtb:textures/models/armor/enderite__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
            }

            public void onArmorTick(ItemStack itemstack, World world, PlayerEntity entity) {
               // The body piece follows the helmet's pattern without the parent call and
               // dispatches to EnderiteArmorBodyTickEventProcedure.
               entity.func_226277_ct_();
               entity.func_226278_cu_();
               entity.func_226281_cx_();
               Map $_dependencies = new HashMap();
               $_dependencies.put("entity", entity);
               EnderiteArmorBodyTickEventProcedure.executeProcedure($_dependencies);
            }
         }).setRegistryName("enderitebody");
      });
      this.elements.items.add(() -> {
         return (Item)(new ArmorItem(armormaterial, EquipmentSlotType.LEGS, (new Item.Properties()).func_200916_a(BrtbGearItemGroup.tab)) {
            public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
               return "brtb:textures/models/armor/enderite__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
            }

            public void onArmorTick(ItemStack itemstack, World world, PlayerEntity entity) {
               // The leggings piece does the same with EnderiteArmorLeggingsTickEventProcedure,
               // again without the parent call.
               entity.func_226277_ct_();
               entity.func_226278_cu_();
               entity.func_226281_cx_();
               Map $_dependencies = new HashMap();
               $_dependencies.put("entity", entity);
               EnderiteArmorLeggingsTickEventProcedure.executeProcedure($_dependencies);
            }
         }).setRegistryName("enderitelegs");
      });
      this.elements.items.add(() -> {
         return (Item)(new ArmorItem(armormaterial, EquipmentSlotType.FEET, (new Item.Properties()).func_200916_a(BrtbGearItemGroup.tab)) {
            public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
               return "brtb:textures/models/armor/enderite__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
            }

            public void onArmorTick(ItemStack itemstack, World world, PlayerEntity entity) {
               // The boots piece does the same with EnderiteArmorBootsTickEventProcedure, again
               // without the parent call.
               entity.func_226277_ct_();
               entity.func_226278_cu_();
               entity.func_226281_cx_();
               Map $_dependencies = new HashMap();
               $_dependencies.put("entity", entity);
               EnderiteArmorBootsTickEventProcedure.executeProcedure($_dependencies);
            }
         }).setRegistryName("enderiteboots");
      });
   }
}
