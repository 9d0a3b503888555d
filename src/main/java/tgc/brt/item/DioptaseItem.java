/*
 * Defines a four-piece dioptase armour set that shares one anonymous IArmorMaterial. initElements
 * builds the material once and queues four suppliers, one per slot (HEAD, CHEST, LEGS, FEET). Each
 * supplier makes an ArmorItem with its own registry name, a texture path chosen by slot and an
 * onArmorTick hook. Each hook passes the player to a different procedure, so every piece can react
 * on its own, and Forge fills the four static holders from the matching registry names.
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
import tgc.brt.procedures.DioptaseBodyTickEventProcedure;
import tgc.brt.procedures.DioptaseBootsTickEventProcedure;
import tgc.brt.procedures.DioptaseHelmetTickEventProcedure;
import tgc.brt.procedures.DioptaseLeggingsTickEventProcedure;

@BrtbModElements.ModElement.Tag
public class DioptaseItem extends BrtbModElements.ModElement {
	/**
	 * Each holder path matches one setRegistryName call below; a mismatch leaves that field null.
	 */
	@ObjectHolder("brtb:dioptase_helmet")
	public static final Item helmet = null;
	@ObjectHolder("brtb:dioptase_body")
	public static final Item body = null;
	@ObjectHolder("brtb:dioptase_legs")
	public static final Item legs = null;
	@ObjectHolder("brtb:dioptase_boots")
	public static final Item boots = null;
	public DioptaseItem(BrtbModElements instance) {
		super(instance, 1175);
	}

	@Override
	public void initElements() {
		// All four suppliers capture this one instance, so changing a value here changes every
		// piece.
		IArmorMaterial armormaterial = new IArmorMaterial() {
			public int func_200896_a(EquipmentSlotType slot) {
				// The index from func_188454_b picks one of four bases, which is then multiplied
				// by 125. Index 0 gives 13 * 125 = 1625 and index 2 gives 16 * 125 = 2000. An
				// index outside 0 to 3 would throw ArrayIndexOutOfBoundsException.
				return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 125;
			}

			public int func_200902_b(EquipmentSlotType slot) {
				// Uses the same index as the method above but with no multiplier, so index 1
				// returns 8 directly.
				return new int[]{4, 8, 9, 4}[slot.func_188454_b()];
			}

			public int func_200900_a() {
				return 32;
			}

			public SoundEvent func_200899_b() {
				return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
			}

			public Ingredient func_200898_c() {
				// Lists gem before crystals, the reverse of the dioptase tools, and builds fresh
				// one-count stacks on each call.
				return Ingredient.func_193369_a(new ItemStack(DioptaseGemItem.block, (int) (1)), new ItemStack(DioptaseCrystalsItem.block, (int) (1)));
			}

			// OnlyIn strips this from the server distribution, so only client code may call it.
			@OnlyIn(Dist.CLIENT)
			public String func_200897_d() {
				return "dioptase_";
			}

			public float func_200901_e() {
				return 4f;
			}
		};
		// HEAD is fixed in the constructor; the texture and tick hooks below do not read it.
		elements.items.add(() -> (Item) new ArmorItem(armormaterial, EquipmentSlotType.HEAD, new Item.Properties().func_200916_a(BrtbGearItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// Chooses by the slot argument rather than the item's own slot. LEGS gives
				// dioptasearmor___layer_2.png and HEAD, CHEST or FEET give
				// dioptasearmor___layer_1.png; the same expression appears in all four pieces.
				return "brtb:textures/models/armor/dioptasearmor___layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}

			@Override
			public void onArmorTick(ItemStack itemstack, World world, PlayerEntity entity) {
				// Only the helmet's hook calls the base onArmorTick before its procedure. The
				// body, legs and boots hooks go straight to their own.
				super.onArmorTick(itemstack, world, entity);
				double x = entity.func_226277_ct_();
				double y = entity.func_226278_cu_();
				double z = entity.func_226281_cx_();
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				DioptaseHelmetTickEventProcedure.executeProcedure($_dependencies);
			}
		}.setRegistryName("dioptase_helmet"));
		// The CHEST piece, whose own slot falls in the layer 1 branch of the texture choice.
		elements.items.add(() -> (Item) new ArmorItem(armormaterial, EquipmentSlotType.CHEST, new Item.Properties().func_200916_a(BrtbGearItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "brtb:textures/models/armor/dioptasearmor___layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}

			@Override
			public void onArmorTick(ItemStack itemstack, World world, PlayerEntity entity) {
				double x = entity.func_226277_ct_();
				double y = entity.func_226278_cu_();
				double z = entity.func_226281_cx_();
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				// Called with the player under the key "entity" each time Forge invokes the hook.
				DioptaseBodyTickEventProcedure.executeProcedure($_dependencies);
			}
		}.setRegistryName("dioptase_body"));
		// The leggings are the only piece whose own slot selects the layer 2 texture.
		elements.items.add(() -> (Item) new ArmorItem(armormaterial, EquipmentSlotType.LEGS, new Item.Properties().func_200916_a(BrtbGearItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "brtb:textures/models/armor/dioptasearmor___layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}

			@Override
			public void onArmorTick(ItemStack itemstack, World world, PlayerEntity entity) {
				double x = entity.func_226277_ct_();
				double y = entity.func_226278_cu_();
				double z = entity.func_226281_cx_();
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				DioptaseLeggingsTickEventProcedure.executeProcedure($_dependencies);
			}
		}.setRegistryName("dioptase_legs"));
		// The FEET piece. Apart from its slot, registry name and procedure, it is built like the
		// other three.
		elements.items.add(() -> (Item) new ArmorItem(armormaterial, EquipmentSlotType.FEET, new Item.Properties().func_200916_a(BrtbGearItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "brtb:textures/models/armor/dioptasearmor___layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}

			@Override
			public void onArmorTick(ItemStack itemstack, World world, PlayerEntity entity) {
				double x = entity.func_226277_ct_();
				double y = entity.func_226278_cu_();
				double z = entity.func_226281_cx_();
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				DioptaseBootsTickEventProcedure.executeProcedure($_dependencies);
			}
		}.setRegistryName("dioptase_boots"));
	}
}
