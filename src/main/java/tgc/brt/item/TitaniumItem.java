/*
 * Registers four armor pieces, helmet, body, legs and boots, all sharing one anonymous
 * IArmorMaterial instance with fixed per-slot tables. Each piece is a supplier added to
 * elements.items, and the four static fields are filled by ObjectHolder injection from the
 * matching "brtb:titanium_*" names. Every piece overrides getArmorTexture to pick between two
 * texture layers based on the slot it is asked to render.
 */
package tgc.brt.item;

import net.minecraft.entity.Entity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.IArmorMaterial;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ObjectHolder;

import tgc.brt.BrtbModElements;
import tgc.brt.itemgroup.BrtbGearItemGroup;

@BrtbModElements.ModElement.Tag
public class TitaniumItem extends BrtbModElements.ModElement {

	/**
	 * Each of these four fields stays null until Forge injects the item registered under its name.
	 */
	@ObjectHolder("brtb:titanium_helmet")
	public static final Item helmet = null;
	@ObjectHolder("brtb:titanium_body")
	public static final Item body = null;
	@ObjectHolder("brtb:titanium_legs")
	public static final Item legs = null;
	@ObjectHolder("brtb:titanium_boots")
	public static final Item boots = null;

	public TitaniumItem(BrtbModElements instance) {
		super(instance, 1145);
	}

	@Override
	public void initElements() {
		// One material instance is shared by all four suppliers, so a change here affects every
		// piece.
		IArmorMaterial armormaterial = new IArmorMaterial() {
			public int func_200896_a(EquipmentSlotType slot) {
				// The slot index selects from a four-entry table, then multiplies by 45; index 0
				// gives 13*45=585 and index 3 gives 11*45=495. Any index outside 0..3 throws
				// ArrayIndexOutOfBoundsException.
				return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 45;
			}

			public int func_200902_b(EquipmentSlotType slot) {
				// Same indexing with no multiplier, so index 2 returns 8 and index 0 returns 4.
				return new int[]{4, 6, 8, 4}[slot.func_188454_b()];
			}

			public int func_200900_a() {return 32;}
			public SoundEvent func_200899_b() {
				// The sound is looked up in Forge's sound registry by name at call time, and the
				// result is cast to SoundEvent.
				return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.armor.equip_iron"));
			}
			// Either a titanium ingot or titanium scraps satisfies this ingredient.
			public Ingredient func_200898_c() {return Ingredient.func_193369_a(
					new ItemStack(TitaniumIngotItem.block, (int) (1))
					, new ItemStack(TitaniumScrapsItem.block,(int) (1)));}
			// @OnlyIn(Dist.CLIENT) keeps this method only in the client distribution, so
			// server-side code must not call it.
			@OnlyIn(Dist.CLIENT)
			public String func_200897_d() {return "titanium_";}
			public float func_200901_e() {return 4f;}
		};
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD, new Item.Properties().func_200916_a(BrtbGearItemGroup.tab)) {
			@Override
            public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// The layer depends on the slot argument, not on this item's own slot: LEGS yields
				// "brtb:textures/models/armor/titanium___layer_2.png", every other slot yields
				// layer_1.
				return "brtb:textures/models/armor/" + "titanium___layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("titanium_helmet"));
		// Same material and texture rule as the helmet, but for the CHEST slot.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST, new Item.Properties().func_200916_a(BrtbGearItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "brtb:textures/models/armor/" + "titanium___layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("titanium_body"));
		// The leggings are the only piece whose own slot makes getArmorTexture choose layer_2.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.LEGS, new Item.Properties().func_200916_a(BrtbGearItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "brtb:textures/models/armor/" + "titanium___layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("titanium_legs"));
		// Boots use the FEET slot, which the texture rule maps to layer_1.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.FEET, new Item.Properties().func_200916_a(BrtbGearItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "brtb:textures/models/armor/" + "titanium___layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("titanium_boots"));
	}
}
