/*
 * Registers four armor pieces, one for each armor slot, that share one IArmorMaterial. They differ
 * only in the procedure their onArmorTick runs for the wearing player. The material is built once
 * in initElements and captured by all four suppliers. Forge fills helmet, body, legs and boots
 * from the registry names set on each item.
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
import tgc.brt.procedures.Tanzanite3Procedure;
import tgc.brt.procedures.TanzaniteTick1Procedure;
import tgc.brt.procedures.TanzaniteTick2Procedure;
import tgc.brt.procedures.TanzaniteTick4Procedure;

@BrtbModElements.ModElement.Tag
public class TanzaniteItem extends BrtbModElements.ModElement {
	/**
	 * Each of these four holders stays null until the matching registry name is registered.
	 */
	@ObjectHolder("brtb:tanzanitehelmet")
	public static final Item helmet = null;
	@ObjectHolder("brtb:tanzanitebody")
	public static final Item body = null;
	@ObjectHolder("brtb:tanzanitelegs")
	public static final Item legs = null;
	@ObjectHolder("brtb:tanzaniteboots")
	public static final Item boots = null;
	public TanzaniteItem(BrtbModElements instance) {
		super(instance, 1181);
	}
	@Override
	public void initElements() {
		IArmorMaterial armormaterial = new IArmorMaterial() {
			// Per-slot values are indexed by func_188454_b and multiplied by 150: index 0 gives 13
			// * 150 = 1950, and index 2 gives 16 * 150 = 2400. An index outside 0 to 3 would
			// throw.
			public int func_200896_a(EquipmentSlotType measuringSlot) {
				return new int[] { 13, 15, 16, 11 }[measuringSlot.func_188454_b()] * 150;
			}

			// Uses the same indexing with no multiplier, so index 0 gives 5 and index 2 gives 10.
			public int func_200902_b(EquipmentSlotType measuringSlot) {
				return new int[] { 5, 8, 10, 5 }[measuringSlot.func_188454_b()];
			}

			public int func_200900_a() {
				return 36;
			}

			public SoundEvent func_200899_b() {
				return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
			}

			// The Ingredient is a one-item TanzaniteGemItem stack, rebuilt each time it is asked
			// for.
			public Ingredient func_200898_c() {
				return Ingredient.func_193369_a(new ItemStack(TanzaniteGemItem.block, (int) (1)));
			}
			@OnlyIn(Dist.CLIENT)
			public String func_200897_d() {
				return "tanzanite";
			}
			public float func_200901_e() {
				return 5;
			}
		};
		// Each supplier builds a fresh ArmorItem subclass bound to one slot; all four share
		// armormaterial and the gear item group.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD, new Item.Properties().func_200916_a(BrtbGearItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// Uses layer_2 only for the LEGS slot and layer_1 for every other slot, so the
				// four pieces share two texture files; the other three pieces repeat this rule.
				return "brtb:textures/models/armor/tanzanite___layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
			@Override
			public void onArmorTick(ItemStack itemstack, World world, PlayerEntity entity) {
				// The helmet runs the base ArmorItem tick before TanzaniteTick1Procedure. The map
				// holds only the player, under the key entity.
				super.onArmorTick(itemstack, world, entity);
				double x = entity.func_226277_ct_();
				double y = entity.func_226278_cu_();
				double z = entity.func_226281_cx_();
				{
					Map<String, Object> $_dependencies = new HashMap<>();
					$_dependencies.put("entity", entity);
					TanzaniteTick1Procedure.executeProcedure($_dependencies);
				}
			}
		}.setRegistryName("tanzanitehelmet"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST, new Item.Properties().func_200916_a(BrtbGearItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "brtb:textures/models/armor/tanzanite___layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
			@Override
			public void onArmorTick(ItemStack itemstack, World world, PlayerEntity entity) {
				double x = entity.func_226277_ct_();
				double y = entity.func_226278_cu_();
				double z = entity.func_226281_cx_();
				{
					Map<String, Object> $_dependencies = new HashMap<>();
					$_dependencies.put("entity", entity);
					TanzaniteTick2Procedure.executeProcedure($_dependencies);
				}
			}
		}.setRegistryName("tanzanitebody"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.LEGS, new Item.Properties().func_200916_a(BrtbGearItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "brtb:textures/models/armor/tanzanite___layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
			@Override
			public void onArmorTick(ItemStack itemstack, World world, PlayerEntity entity) {
				double x = entity.func_226277_ct_();
				double y = entity.func_226278_cu_();
				double z = entity.func_226281_cx_();
				{
					Map<String, Object> $_dependencies = new HashMap<>();
					$_dependencies.put("entity", entity);
					Tanzanite3Procedure.executeProcedure($_dependencies);
				}
			}
		}.setRegistryName("tanzanitelegs"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.FEET, new Item.Properties().func_200916_a(BrtbGearItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "brtb:textures/models/armor/tanzanite___layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
			@Override
			public void onArmorTick(ItemStack itemstack, World world, PlayerEntity entity) {
				double x = entity.func_226277_ct_();
				double y = entity.func_226278_cu_();
				double z = entity.func_226281_cx_();
				{
					Map<String, Object> $_dependencies = new HashMap<>();
					$_dependencies.put("entity", entity);
					TanzaniteTick4Procedure.executeProcedure($_dependencies);
				}
			}
		}.setRegistryName("tanzaniteboots"));
	}
}
