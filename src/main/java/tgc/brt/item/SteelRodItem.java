/*
 * Registers a plain item, steel_rod, that adds two attribute modifiers while held in the main hand
 * and otherwise returns constants. Forge fills block once the supplier's item is registered.
 */
package tgc.brt.item;

import com.google.common.collect.Multimap;

import net.minecraft.block.BlockState;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.registries.ObjectHolder;

import tgc.brt.BrtbModElements;
import tgc.brt.itemgroup.BrtbItemsItemGroup;

@BrtbModElements.ModElement.Tag
public class SteelRodItem extends BrtbModElements.ModElement {
	@ObjectHolder("brtb:steel_rod")
	public static final Item block = null;
	public SteelRodItem(BrtbModElements instance) {
		super(instance, 1071);
	}
	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}
	public static class ItemCustom extends Item {
		public ItemCustom() {
			super(new Item.Properties().func_200916_a(BrtbItemsItemGroup.tab).func_200917_a(64));
			setRegistryName("steel_rod");
		}
		/**
		 * These three overrides ignore their arguments and return 0, 0 and 1.
		 */
		@Override
		public int func_77619_b() {
			return 0;
		}
		@Override
		public int func_77626_a(ItemStack itemstack) {
			return 0;
		}
		@Override
		public float func_150893_a(ItemStack par1ItemStack, BlockState par2Block) {
			return 1;
		}
		/**
		 * Adds to the base map only for MAINHAND: item_damage +2 and item_attack_speed -2.4, both
		 * ADDITION, using the UUIDs field_111210_e and field_185050_h from Item. Every other slot
		 * gets the base map unchanged.
		 */
		@Override
		public Multimap<String, AttributeModifier> func_111205_h(EquipmentSlotType slot) {
			Multimap<String, AttributeModifier> multimap = super.func_111205_h(slot);
			if (slot == EquipmentSlotType.MAINHAND) {
				multimap.put(SharedMonsterAttributes.field_111264_e.func_111108_a(),
						new AttributeModifier(field_111210_e, "item_damage", (int) 2, AttributeModifier.Operation.ADDITION));
				multimap.put(SharedMonsterAttributes.field_188790_f.func_111108_a(),
						new AttributeModifier(field_185050_h, "item_attack_speed", -2.4D, AttributeModifier.Operation.ADDITION));
			}
			return multimap;
		}
	}
}
