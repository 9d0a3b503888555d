// Part of the stand-in for Minecraft 1.15.2 and Forge 31 (no registry serves them).
package net.minecraft.entity;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingDeathEvent;

public abstract class LivingEntity extends Entity {
	private final Map<EquipmentSlotType, ItemStack> equipment = new EnumMap<>(EquipmentSlotType.class);
	private final Map<Effect, EffectInstance> activePotions = new HashMap<>();
	private float health = 20f;
	private int arrowCount;
	private ItemStack activeItemStack = ItemStack.field_190927_a;
	private Hand activeHand = Hand.MAIN_HAND;
	private int itemInUseCount;

	protected LivingEntity(EntityType<? extends LivingEntity> type, World world) {
		super(type, world);
	}

	public float func_110143_aJ() {
		return health;
	}

	public void func_70606_j(float health) {
		this.health = health;
	}

	// Takes the damage; at no health left the entity dies
	public boolean func_70097_a(DamageSource source, float amount) {
		if (health <= 0 || !func_70089_S())
			return false;
		health -= amount;
		if (health <= 0)
			func_70645_a(source);
		return true;
	}

	// Death is posted on the Forge bus
	public void func_70645_a(DamageSource cause) {
		MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(this, cause));
	}

	public boolean func_195064_c(EffectInstance effect) {
		activePotions.put(effect.func_188419_a(), effect);
		return true;
	}

	@Nullable
	public EffectInstance func_70660_b(Effect effect) {
		return activePotions.get(effect);
	}

	public int func_85035_bI() {
		return arrowCount;
	}

	public void func_85034_r(int count) {
		arrowCount = count;
	}

	public ItemStack func_184582_a(EquipmentSlotType slot) {
		return equipment.getOrDefault(slot, ItemStack.field_190927_a);
	}

	public void func_184201_a(EquipmentSlotType slot, ItemStack stack) {
		equipment.put(slot, stack);
	}

	public ItemStack func_184586_b(Hand hand) {
		return func_184582_a(hand == Hand.MAIN_HAND ? EquipmentSlotType.MAINHAND : EquipmentSlotType.OFFHAND);
	}

	public ItemStack func_184614_ca() {
		return func_184586_b(Hand.MAIN_HAND);
	}

	// Starts using (eating, drawing) the item in the hand for its use duration
	public void func_184598_c(Hand hand) {
		ItemStack stack = func_184586_b(hand);
		if (stack.func_190926_b() || !activeItemStack.func_190926_b())
			return;
		activeItemStack = stack;
		activeHand = hand;
		itemInUseCount = stack.func_77973_b().func_77626_a(stack);
	}

	public Hand func_184600_cs() {
		return activeHand;
	}

	// Lets go of the item in use before its time is up
	public void func_184597_cx() {
		if (!activeItemStack.func_190926_b())
			activeItemStack.func_77973_b().func_77615_a(activeItemStack, field_70170_p, this, itemInUseCount);
		activeItemStack = ItemStack.field_190927_a;
	}

	// The item in use counts down; at zero it is finished (eaten) and its result goes into the hand
	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		if (activeItemStack.func_190926_b() || --itemInUseCount > 0)
			return;
		ItemStack result = activeItemStack.func_77973_b().func_77654_b(activeItemStack, field_70170_p, this);
		func_184201_a(activeHand == Hand.MAIN_HAND ? EquipmentSlotType.MAINHAND : EquipmentSlotType.OFFHAND, result);
		activeItemStack = ItemStack.field_190927_a;
	}

	// Eaten food is used up, except by a creative player
	public ItemStack func_213357_a(World world, ItemStack food) {
		if (food.func_77973_b().func_219971_r() && !(this instanceof PlayerEntity && ((PlayerEntity) this).field_71075_bZ.field_75098_d))
			food.func_190918_g(1);
		return food;
	}

	// The break animation is the client's to draw: nothing here
	public void func_213361_c(EquipmentSlotType slot) {
	}

	public void func_213334_d(Hand hand) {
		func_213361_c(hand == Hand.MAIN_HAND ? EquipmentSlotType.MAINHAND : EquipmentSlotType.OFFHAND);
	}
}
