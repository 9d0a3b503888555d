// Part of the stand-in for Minecraft 1.15.2 and Forge 31 (no registry serves them).
package net.minecraft.item;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SpawnReason;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

// An egg that spawns its entity type where it is used; each type has one egg
public class SpawnEggItem extends Item {
	private static final Map<EntityType<?>, SpawnEggItem> EGGS = new HashMap<>();
	private final EntityType<?> typeIn;
	private final int primaryColor;
	private final int secondaryColor;

	public SpawnEggItem(EntityType<?> type, int primaryColor, int secondaryColor, Item.Properties properties) {
		super(properties);
		this.typeIn = type;
		this.primaryColor = primaryColor;
		this.secondaryColor = secondaryColor;
		EGGS.put(type, this);
	}

	@Nullable
	public static SpawnEggItem func_200889_b(@Nullable EntityType<?> type) {
		return EGGS.get(type);
	}

	public EntityType<?> func_208076_b(@Nullable CompoundNBT tag) {
		return typeIn;
	}

	// On the server: the entity spawns on the clicked face (in the clicked block if it is not solid), facing a random
	// way, a mob gets its initial spawn; the egg is used
	@Override
	public ActionResultType func_195939_a(ItemUseContext context) {
		World world = context.func_195991_k();
		if (world.field_72995_K)
			return ActionResultType.SUCCESS;
		BlockPos clicked = context.func_195995_a();
		BlockPos pos = world.func_180495_p(clicked).func_185904_a().func_76220_a() ? clicked.func_177972_a(context.func_196000_l()) : clicked;
		Entity entity = func_208076_b(null).func_200721_a(world);
		entity.func_70012_b(pos.func_177958_n() + 0.5, pos.func_177956_o(), pos.func_177952_p() + 0.5, world.field_73012_v.nextFloat() * 360f, 0f);
		if (entity instanceof MobEntity)
			((MobEntity) entity).func_213386_a(world, world.func_175649_E(pos), SpawnReason.SPAWN_EGG, null, null);
		world.func_217376_c(entity);
		context.func_195996_i().func_190918_g(1);
		return ActionResultType.SUCCESS;
	}
}
