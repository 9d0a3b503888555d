/*
 * Decides what a player gets for breaking this ore block by spawning item drops and experience at
 * the given coordinates. Players in creative mode get nothing. If the first enchantment checked on
 * the held item is exactly level 1, the ore block itself drops. Otherwise one crystal drops, extra
 * crystals are rolled by the level of a second enchantment, and two experience orbs follow. Every
 * spawn is skipped on the client-side world, so drops come only from the server-side call.
 */
package tgc.brt.procedures;

import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.client.network.play.NetworkPlayerInfo;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.enchantment.Enchantments;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.item.ExperienceOrbEntity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.world.GameType;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;

import tgc.brt.BrtbModElements;
import tgc.brt.block.SodaliteOreBlock;
import tgc.brt.item.SodaliteCrystalItem;

@BrtbModElements.ModElement.Tag
public class SodaliteOreBlockDestroyedByPlayerProcedure extends BrtbModElements.ModElement {
	public SodaliteOreBlockDestroyedByPlayerProcedure(BrtbModElements instance) {
		super(instance, 3973);
	}

	/**
	 * Expects "entity", "x", "y", "z" and "world" in the map. A missing or null entry logs to
	 * stderr and returns before anything spawns.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure SodaliteOreBlockDestroyedByPlayer!");
			return;
		}
		if (dependencies.get("x") == null) {
			System.err.println("Failed to load dependency x for procedure SodaliteOreBlockDestroyedByPlayer!");
			return;
		}
		if (dependencies.get("y") == null) {
			System.err.println("Failed to load dependency y for procedure SodaliteOreBlockDestroyedByPlayer!");
			return;
		}
		if (dependencies.get("z") == null) {
			System.err.println("Failed to load dependency z for procedure SodaliteOreBlockDestroyedByPlayer!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure SodaliteOreBlockDestroyedByPlayer!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// An Integer is widened to double. Any other value is cast to Double, so a Long or Float
		// here would throw ClassCastException.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		// Returns true only for a creative player. A server player's game type is read from the
		// player's own interaction state. A client player's game type comes from the connection's
		// player-list entry, looked up by profile id, and a missing entry counts as not creative.
		// Non-player entities count as not creative, so they still get drops.
		if (!(new Object() {
			public boolean checkGamemode(Entity _ent) {
				if (_ent instanceof ServerPlayerEntity) {
					return ((ServerPlayerEntity) _ent).field_71134_c.func_73081_b() == GameType.CREATIVE;
				} else if (_ent instanceof ClientPlayerEntity) {
					NetworkPlayerInfo _npi = Minecraft.func_71410_x().func_147114_u()
							.func_175102_a(((ClientPlayerEntity) _ent).func_146103_bH().getId());
					return _npi != null && _npi.func_178848_b() == GameType.CREATIVE;
				} else
					return false;
			}
		}.checkGamemode(entity))) {
			// A non-living entity is checked against the empty stack. That stack has enchantment
			// level 0, so the entity falls through to the crystal branch.
			if ((EnchantmentHelper.func_77506_a(Enchantments.field_185306_r,
					(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)) == 1)) {
				{
					if (!world.func_201672_e().field_72995_K) {
						ItemEntity entityToSpawn = new ItemEntity(world.func_201672_e(), (x), (y), (z),
								new ItemStack(SodaliteOreBlock.block, (int) (1)));
						// Sets a pickup delay of 10 ticks before the spawned stack can be
						// collected.
						entityToSpawn.func_174867_a(10);
						world.func_217376_c(entityToSpawn);
					}
				}
			} else {
				{
					// This is the base drop: one crystal, spawned before any bonus rolls.
					if (!world.func_201672_e().field_72995_K) {
						ItemEntity entityToSpawn = new ItemEntity(world.func_201672_e(), (x), (y), (z),
								new ItemStack(SodaliteCrystalItem.block, (int) (1)));
						entityToSpawn.func_174867_a(10);
						world.func_217376_c(entityToSpawn);
					}
				}
				// Math.random() is in [0, 1), so random * 4 <= 1 holds about 25% of the time.
				// Level 1 therefore adds one crystal with roughly that chance.
				if (((EnchantmentHelper.func_77506_a(Enchantments.field_185308_t,
						(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)) == 1)
						&& ((Math.random() * 4) <= 1))) {
					{
						if (!world.func_201672_e().field_72995_K) {
							ItemEntity entityToSpawn = new ItemEntity(world.func_201672_e(), (x), (y), (z),
									new ItemStack(SodaliteCrystalItem.block, (int) (1)));
							entityToSpawn.func_174867_a(10);
							world.func_217376_c(entityToSpawn);
						}
					}
				}
				// Level 2 gives about 25% for a first extra crystal. Only inside that branch is
				// there a 50% roll for a second, so two extras come about 12.5% of the time.
				if ((EnchantmentHelper.func_77506_a(Enchantments.field_185308_t,
						(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)) == 2)
						&& ((Math.random() * 4) <= 1)) {
					{
						if (!world.func_201672_e().field_72995_K) {
							ItemEntity entityToSpawn = new ItemEntity(world.func_201672_e(), (x), (y), (z),
									new ItemStack(SodaliteCrystalItem.block, (int) (1)));
							entityToSpawn.func_174867_a(10);
							world.func_217376_c(entityToSpawn);
						}
					}
					if (((Math.random() * 2) <= 1)) {
						{
							if (!world.func_201672_e().field_72995_K) {
								ItemEntity entityToSpawn = new ItemEntity(world.func_201672_e(), (x), (y), (z),
										new ItemStack(SodaliteCrystalItem.block, (int) (1)));
								entityToSpawn.func_174867_a(10);
								world.func_217376_c(entityToSpawn);
							}
						}
					}
				}
				// Level 3 chains three rolls: random * 5 <= 3 (about 60%), then random * 3 <= 2
				// (about 67%), then 50%. That gives at least one extra about 60% of the time, at
				// least two about 40%, and all three about 20%.
				if ((EnchantmentHelper.func_77506_a(Enchantments.field_185308_t,
						(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)) == 3)
						&& ((Math.random() * 5) <= 3)) {
					{
						if (!world.func_201672_e().field_72995_K) {
							ItemEntity entityToSpawn = new ItemEntity(world.func_201672_e(), (x), (y), (z),
									new ItemStack(SodaliteCrystalItem.block, (int) (1)));
							entityToSpawn.func_174867_a(10);
							world.func_217376_c(entityToSpawn);
						}
					}
					if (((Math.random() * 3) <= 2)) {
						{
							if (!world.func_201672_e().field_72995_K) {
								ItemEntity entityToSpawn = new ItemEntity(world.func_201672_e(), (x), (y), (z),
										new ItemStack(SodaliteCrystalItem.block, (int) (1)));
								entityToSpawn.func_174867_a(10);
								world.func_217376_c(entityToSpawn);
							}
						}
						if (((Math.random() * 2) <= 1)) {
							{
								if (!world.func_201672_e().field_72995_K) {
									ItemEntity entityToSpawn = new ItemEntity(world.func_201672_e(), (x), (y), (z),
											new ItemStack(SodaliteCrystalItem.block, (int) (1)));
									entityToSpawn.func_174867_a(10);
									world.func_217376_c(entityToSpawn);
								}
							}
						}
					}
				}
				// Two experience orbs drop. The first is a fixed 8. The second is 2 to 6, because
				// (int) truncates 2 plus a value in [0, 5).
				if (world instanceof World) {
					if (!world.func_201672_e().field_72995_K)
						world.func_201672_e().func_217376_c(new ExperienceOrbEntity(world.func_201672_e(), (x), (y), (z), (int) 8));
				}
				if (world instanceof World) {
					if (!world.func_201672_e().field_72995_K)
						world.func_201672_e().func_217376_c(new ExperienceOrbEntity(world.func_201672_e(), (x), (y), (z), (int) (2 + Math.random() * 5)));
				}
			}
		}
	}
}
