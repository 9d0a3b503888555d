// Part of the stand-in for Minecraft 1.15.2 and Forge 31 (no registry serves them).
package net.minecraft.entity.player;

import com.mojang.authlib.GameProfile;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public abstract class PlayerEntity extends LivingEntity {
	public final PlayerInventory field_71071_by = new PlayerInventory(this);
	public final PlayerAbilities field_71075_bZ = new PlayerAbilities();
	private final GameProfile gameProfile;

	public PlayerEntity(World world, GameProfile gameProfile) {
		super(EntityType.field_200729_aH, world);
		this.gameProfile = gameProfile;
	}

	public GameProfile func_146103_bH() {
		return gameProfile;
	}

	public boolean func_184812_l_() {
		return field_71075_bZ.field_75098_d;
	}

	public boolean func_175151_a(BlockPos pos, Direction facing, ItemStack stack) {
		return field_71075_bZ.field_75099_e;
	}

	// The player right-clicks the entity with what it holds in the hand
	public ActionResultType func_190775_a(Entity entity, Hand hand) {
		return entity.func_184230_a(this, hand) ? ActionResultType.SUCCESS : ActionResultType.PASS;
	}

	// Each tick the player touches the entities around it (its box grown by 1 across, 0.5 up and down)
	@Override
	public void func_70636_d() {
		super.func_70636_d();
		for (Entity entity : field_70170_p.func_72839_b(this, func_174813_aQ().func_72314_b(1, 0.5, 1)))
			if (entity.func_70089_S())
				entity.func_70100_b_(this);
	}

	// hands and armour are the inventory's slots
	@Override
	public ItemStack func_184582_a(EquipmentSlotType slot) {
		if (slot == EquipmentSlotType.MAINHAND)
			return field_71071_by.func_70448_g();
		if (slot == EquipmentSlotType.OFFHAND)
			return field_71071_by.field_184439_c.get(0);
		return field_71071_by.field_70460_b.get(slot.func_188454_b());
	}

	@Override
	public void func_184201_a(EquipmentSlotType slot, ItemStack stack) {
		if (slot == EquipmentSlotType.MAINHAND)
			field_71071_by.field_70462_a.set(field_71071_by.field_70461_c, stack);
		else if (slot == EquipmentSlotType.OFFHAND)
			field_71071_by.field_184439_c.set(0, stack);
		else
			field_71071_by.field_70460_b.set(slot.func_188454_b(), stack);
	}
}
