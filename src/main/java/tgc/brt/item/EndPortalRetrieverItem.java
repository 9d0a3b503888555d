/*
 * Registers a tool item that, when used on a block, passes that block's integer coordinates and
 * the world to EndPortalRetrieverRightClickedOnBlockProcedure. The parent's handling produces the
 * result that is returned. The base class ItemToolCustom sets per-block speed, wear costs and
 * main-hand attributes. The anonymous subclass adds the use hook and a client-side func_77636_d
 * that returns true.
 */
package tgc.brt.item;

import com.google.common.collect.Multimap;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemUseContext;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.registries.ObjectHolder;

import tgc.brt.BrtbModElements;
import tgc.brt.itemgroup.BrtbItemsItemGroup;
import tgc.brt.procedures.EndPortalRetrieverRightClickedOnBlockProcedure;

@BrtbModElements.ModElement.Tag
public class EndPortalRetrieverItem extends BrtbModElements.ModElement {
   /**
    * Filled from the registry under the name set in initElements; null until then.
    */
   @ObjectHolder("brtb:end_portal_retriever")
   public static final Item block = null;

   public EndPortalRetrieverItem(BrtbModElements instance) {
      super(instance, 1095);
   }

   public void initElements() {
      this.elements.items.add(() -> {
         return new EndPortalRetrieverItem.ItemToolCustom() {
            public ActionResultType func_195939_a(ItemUseContext context) {
               // The parent result is computed first and returned unchanged, so nothing the
               // procedure does changes what this method reports.
               ActionResultType retval = super.func_195939_a(context);
               World world = context.func_195991_k();
               BlockPos pos = context.func_195995_a();
               context.func_195999_j();
               context.func_196000_l();
               // The coordinates are passed as ints taken from the clicked position, together with
               // the world, under the keys x, y, z and world.
               int x = pos.func_177958_n();
               int y = pos.func_177956_o();
               int z = pos.func_177952_p();
               context.func_195996_i();
               Map $_dependencies = new HashMap();
               $_dependencies.put("x", x);
               $_dependencies.put("y", y);
               $_dependencies.put("z", z);
               $_dependencies.put("world", world);
               EndPortalRetrieverRightClickedOnBlockProcedure.executeProcedure($_dependencies);
               return retval;
            }

            @OnlyIn(Dist.CLIENT)
            public boolean func_77636_d(ItemStack itemstack) {
               return true;
            }
         }.setRegistryName("end_portal_retriever");
      });
   }

   /**
    * A private base with a protected constructor that is reached only through the anonymous
    * subclass in initElements. It places the item in the items tab, with 0 passed to
    * func_200918_c.
    */
   private static class ItemToolCustom extends Item {
      protected ItemToolCustom() {
         super((new Item.Properties()).func_200916_a(BrtbItemsItemGroup.tab).func_200918_c(0));
      }

      public float func_150893_a(ItemStack itemstack, BlockState blockstate) {
         // Returns 10.0F for the two Blocks constants compared here and 1.0F for any other block,
         // matching on the block of the given state.
         if (blockstate.func_177230_c() == Blocks.field_150384_bq.func_176223_P().func_177230_c()) {
            return 10.0F;
         } else if (blockstate.func_177230_c() == Blocks.field_150378_br.func_176223_P().func_177230_c()) {
            return 10.0F;
         } else {
            return 1.0F;
         }
      }

      public boolean func_179218_a(ItemStack stack, World worldIn, BlockState state, BlockPos pos, LivingEntity entityLiving) {
         // Costs 1 point through func_222118_a, half of what a hit on an entity costs below; both
         // hooks return true.
         stack.func_222118_a(1, entityLiving, (i) -> {
            i.func_213361_c(EquipmentSlotType.MAINHAND);
         });
         return true;
      }

      public boolean func_77644_a(ItemStack stack, LivingEntity target, LivingEntity attacker) {
         stack.func_222118_a(2, attacker, (i) -> {
            i.func_213361_c(EquipmentSlotType.MAINHAND);
         });
         return true;
      }

      public int func_77619_b() {
         return 100;
      }

      public Multimap<String, AttributeModifier> func_111205_h(EquipmentSlotType equipmentSlot) {
         Multimap<String, AttributeModifier> multimap = super.func_111205_h(equipmentSlot);
         // In the main hand only, adds +3.0 and -2.0 to the two SharedMonsterAttributes entries,
         // both named "Tool modifier". Other slots keep the parent's map.
         if (equipmentSlot == EquipmentSlotType.MAINHAND) {
            multimap.put(SharedMonsterAttributes.field_111264_e.func_111108_a(), new AttributeModifier(field_111210_e, "Tool modifier", 3.0D, AttributeModifier.Operation.ADDITION));
            multimap.put(SharedMonsterAttributes.field_188790_f.func_111108_a(), new AttributeModifier(field_185050_h, "Tool modifier", -2.0D, AttributeModifier.Operation.ADDITION));
         }

         return multimap;
      }
   }
}
