/*
 * Registers four ArmorItem pieces, ruby_helmet, ruby_body, ruby_legs and ruby_boots, in the
 * BrtbGearItemGroup tab, and all four share one anonymous IArmorMaterial. The material derives two
 * per-slot values from four-entry tables indexed by func_188454_b and reads its ingredient from
 * RubyGemItem on demand. Each piece overrides getArmorTexture with the same rule, choosing layer 2
 * for the LEGS slot and layer 1 for any other slot.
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
public class RubyItem extends BrtbModElements.ModElement {

	/**
	 * Each of these holders is injected by Forge after its piece is registered and is null before
	 * that.
	 */
	@ObjectHolder("brtb:ruby_helmet")
	public static final Item helmet = null;
	@ObjectHolder("brtb:ruby_body")
	public static final Item body = null;
	@ObjectHolder("brtb:ruby_legs")
	public static final Item legs = null;
	@ObjectHolder("brtb:ruby_boots")
	public static final Item boots = null;

	public RubyItem(BrtbModElements instance) {
		super(instance, 5127);
	}

	@Override
	public void initElements() {
		// Created once per initElements call and captured by all four suppliers, so every piece
		// refers to the same material instance.
		IArmorMaterial armormaterial = new IArmorMaterial() {
			public int func_200896_a(EquipmentSlotType slot) {
				// The slot index selects a base value that is then multiplied by 33; index 0 gives
				// 13 × 33 = 429 and index 2 gives 16 × 33 = 528.
				return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 33;
			}

			public int func_200902_b(EquipmentSlotType slot) {
				// Same indexing as above but with no multiplier; index 1 yields 6 and index 3
				// yields 3.
				return new int[]{3, 6, 8, 3}[slot.func_188454_b()];
			}

			public int func_200900_a() {return 20;}
			public SoundEvent func_200899_b() {
				// Looked up by name in Forge's sound event registry on every call, not cached.
				return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.armor.equip_iron"));
			}
			// RubyGemItem.block is read when this runs, so the gem's holder must already be
			// injected.
			public Ingredient func_200898_c() {return Ingredient.func_193369_a(
					new ItemStack(RubyGemItem.block, (int) (1)));}
			@OnlyIn(Dist.CLIENT)
			public String func_200897_d() {return "ruby_";}
			public float func_200901_e() {return 0f;}
		};
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD, new Item.Properties().func_200916_a(BrtbGearItemGroup.tab)) {
			@Override
            public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// The slot argument, not this piece's own slot, picks the file: LEGS gives
				// brtb:textures/models/armor/ruby___layer_2.png and any other slot the _1 file.
				return "brtb:textures/models/armor/" + "ruby___layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("ruby_helmet"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST, new Item.Properties().func_200916_a(BrtbGearItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "brtb:textures/models/armor/" + "ruby___layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("ruby_body"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.LEGS, new Item.Properties().func_200916_a(BrtbGearItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "brtb:textures/models/armor/" + "ruby___layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("ruby_legs"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.FEET, new Item.Properties().func_200916_a(BrtbGearItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "brtb:textures/models/armor/" + "ruby___layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("ruby_boots"));
	}
}
