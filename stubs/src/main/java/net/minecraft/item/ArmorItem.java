// Part of the stand-in for Minecraft 1.15.2 and Forge 31 (no registry serves them).
package net.minecraft.item;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.util.ActionResult;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.world.World;

// A piece of armour for one slot: its durability and protection come from its material
public class ArmorItem extends Item {
	private final IArmorMaterial material;
	private final EquipmentSlotType slot;
	private final int damageReduceAmount;

	public ArmorItem(IArmorMaterial material, EquipmentSlotType slot, Properties properties) {
		super(properties.func_200918_c(material.func_200896_a(slot)));
		this.material = material;
		this.slot = slot;
		// The material's toughness is never read here, unlike Minecraft, where it becomes an
		// armour toughness modifier.
		this.damageReduceAmount = material.func_200902_b(slot);
	}

	public EquipmentSlotType func_185083_B_() {
		return slot;
	}

	public int func_200881_e() {
		return damageReduceAmount;
	}

	@Override
	public int func_77619_b() {
		return material.func_200900_a();
	}

	@Override
	public boolean func_82789_a(ItemStack toRepair, ItemStack repair) {
		return material.func_200898_c().test(repair);
	}

	// Right-clicked, the piece goes into its empty slot
	@Override
	public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity player, Hand hand) {
		ItemStack stack = player.func_184586_b(hand);
		if (!player.func_184582_a(slot).func_190926_b())
			return new ActionResult<>(ActionResultType.FAIL, stack);
		player.func_184201_a(slot, stack.func_77946_l());
		stack.func_190920_e(0);
		return new ActionResult<>(ActionResultType.SUCCESS, stack);
	}
}
