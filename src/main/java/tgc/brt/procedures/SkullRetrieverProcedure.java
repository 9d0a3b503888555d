/*
 * Adds extra block drops when a living entity dies, depending on the SkullRetreiverEnchantment
 * result for the stack the killer holds. The constructor subscribes the instance to the Forge
 * event bus, so onEntityDeath runs for each LivingDeathEvent. onEntityDeath packs the dead entity,
 * its position, world, killer and the event into a map and passes it to executeProcedure.
 * executeProcedure validates the map, then compares the enchantment result with 1, 2 and 3. At
 * those results, creepers, zombies, skeletons and wither skeletons drop one block each at a 10%,
 * 20% or 30% chance. A WitherEntity drops one, two or three blocks with no roll.
 */
package tgc.brt.procedures;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Blocks;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.boss.WitherEntity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.monster.CreeperEntity;
import net.minecraft.entity.monster.SkeletonEntity;
import net.minecraft.entity.monster.WitherSkeletonEntity;
import net.minecraft.entity.monster.ZombieEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

import tgc.brt.BrtbModElements;
import tgc.brt.enchantment.SkullRetreiverEnchantment;

@BrtbModElements.ModElement.Tag
public class SkullRetrieverProcedure extends BrtbModElements.ModElement {
	public SkullRetrieverProcedure(BrtbModElements instance) {
		super(instance, 3493);
		// Without this call the @SubscribeEvent method is never invoked. Each constructed instance
		// registers separately, so two instances would each handle every death.
		MinecraftForge.EVENT_BUS.register(this);
	}

	@SubscribeEvent
	public void onEntityDeath(LivingDeathEvent event) {
		if (event != null && event.getEntity() != null) {
			Entity entity = event.getEntity();
			// If the damage source yields null here, executeProcedure reports the missing
			// sourceentity and returns, so that death gets no extra drop.
			Entity sourceentity = event.getSource().func_76346_g();
			// The values stored as x, y and z come from the dead entity, so every spawned item
			// appears where it died.
			double x = entity.func_226277_ct_();
			double y = entity.func_226278_cu_();
			double z = entity.func_226281_cx_();
			World world = entity.field_70170_p;
			// A fresh map is built for each event. Its keys match the ones executeProcedure
			// checks, and the doubles stored here take the Double path of the coordinate
			// conversion.
			Map<String, Object> dependencies = new HashMap<>();
			dependencies.put("x", x);
			dependencies.put("y", y);
			dependencies.put("z", z);
			dependencies.put("world", world);
			dependencies.put("entity", entity);
			dependencies.put("sourceentity", sourceentity);
			dependencies.put("event", event);
			executeProcedure(dependencies);
		}
	}

	/**
	 * Every key that is checked must be non-null. The first missing one prints a message and
	 * returns before any spawn.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure SkullRetriever!");
			return;
		}
		if (dependencies.get("sourceentity") == null) {
			System.err.println("Failed to load dependency sourceentity for procedure SkullRetriever!");
			return;
		}
		if (dependencies.get("x") == null) {
			System.err.println("Failed to load dependency x for procedure SkullRetriever!");
			return;
		}
		if (dependencies.get("y") == null) {
			System.err.println("Failed to load dependency y for procedure SkullRetriever!");
			return;
		}
		if (dependencies.get("z") == null) {
			System.err.println("Failed to load dependency z for procedure SkullRetriever!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure SkullRetriever!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		Entity sourceentity = (Entity) dependencies.get("sourceentity");
		// An Integer is widened to double; any other non-null type must be a Double, or the cast
		// throws ClassCastException.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		// A killer that is not a LivingEntity is tested with the empty stack. The result is
		// recomputed for each tier but can equal only one of 1, 2 or 3, so tiers never combine; 0
		// or any higher value skips all of them.
		if ((EnchantmentHelper.func_77506_a(SkullRetreiverEnchantment.enchantment,
				(sourceentity instanceof LivingEntity ? ((LivingEntity) sourceentity).func_184614_ca() : ItemStack.field_190927_a)) == 1)) {
			// One roll governs all four mob-type checks at this tier. random < 0.1 passes 10% of
			// the time, so a kill either gets its mob drop or not once.
			if ((Math.random() < 0.1)) {
				// Each type check spawns a separate ItemEntity with count 1. func_174867_a(10) is
				// applied before func_217376_c adds it to the world.
				if (((entity instanceof CreeperEntity) && !world.func_201672_e().field_72995_K)) {
					ItemEntity entityToSpawn = new ItemEntity(world.func_201672_e(), x, y, z,
							new ItemStack(Blocks.field_196714_eU, (int) (1)));
					entityToSpawn.func_174867_a(10);
					world.func_217376_c(entityToSpawn);
				}
				if (((entity instanceof ZombieEntity) && !world.func_201672_e().field_72995_K)) {
					ItemEntity entityToSpawn = new ItemEntity(world.func_201672_e(), x, y, z,
							new ItemStack(Blocks.field_196708_eQ, (int) (1)));
					entityToSpawn.func_174867_a(10);
					world.func_217376_c(entityToSpawn);
				}
				// WitherSkeletonEntity shares Blocks.field_196705_eO with the WitherEntity drops
				// below.
				if (((entity instanceof WitherSkeletonEntity) && !world.func_201672_e().field_72995_K)) {
					ItemEntity entityToSpawn = new ItemEntity(world.func_201672_e(), x, y, z,
							new ItemStack(Blocks.field_196705_eO, (int) (1)));
					entityToSpawn.func_174867_a(10);
					world.func_217376_c(entityToSpawn);
				}
				if (((entity instanceof SkeletonEntity) && !world.func_201672_e().field_72995_K)) {
					ItemEntity entityToSpawn = new ItemEntity(world.func_201672_e(), x, y, z,
							new ItemStack(Blocks.field_196703_eM, (int) (1)));
					entityToSpawn.func_174867_a(10);
					world.func_217376_c(entityToSpawn);
				}
			}
			// This drop sits outside the random roll, so killing a WitherEntity at result 1 always
			// spawns exactly one item.
			if (((entity instanceof WitherEntity) && !world.func_201672_e().field_72995_K)) {
				ItemEntity entityToSpawn = new ItemEntity(world.func_201672_e(), x, y, z,
						new ItemStack(Blocks.field_196705_eO, (int) (1)));
				entityToSpawn.func_174867_a(10);
				world.func_217376_c(entityToSpawn);
			}
		}
		if ((EnchantmentHelper.func_77506_a(SkullRetreiverEnchantment.enchantment,
				(sourceentity instanceof LivingEntity ? ((LivingEntity) sourceentity).func_184614_ca() : ItemStack.field_190927_a)) == 2)) {
			// Same type checks as the first tier, but the roll passes 20% of the time (random <
			// 0.2).
			if ((Math.random() < 0.2)) {
				if (((entity instanceof CreeperEntity) && !world.func_201672_e().field_72995_K)) {
					ItemEntity entityToSpawn = new ItemEntity(world.func_201672_e(), x, y, z,
							new ItemStack(Blocks.field_196714_eU, (int) (1)));
					entityToSpawn.func_174867_a(10);
					world.func_217376_c(entityToSpawn);
				}
				if (((entity instanceof ZombieEntity) && !world.func_201672_e().field_72995_K)) {
					ItemEntity entityToSpawn = new ItemEntity(world.func_201672_e(), x, y, z,
							new ItemStack(Blocks.field_196708_eQ, (int) (1)));
					entityToSpawn.func_174867_a(10);
					world.func_217376_c(entityToSpawn);
				}
				if (((entity instanceof WitherSkeletonEntity) && !world.func_201672_e().field_72995_K)) {
					ItemEntity entityToSpawn = new ItemEntity(world.func_201672_e(), x, y, z,
							new ItemStack(Blocks.field_196705_eO, (int) (1)));
					entityToSpawn.func_174867_a(10);
					world.func_217376_c(entityToSpawn);
				}
				if (((entity instanceof SkeletonEntity) && !world.func_201672_e().field_72995_K)) {
					ItemEntity entityToSpawn = new ItemEntity(world.func_201672_e(), x, y, z,
							new ItemStack(Blocks.field_196703_eM, (int) (1)));
					entityToSpawn.func_174867_a(10);
					world.func_217376_c(entityToSpawn);
				}
			}
			// Two separate count-1 ItemEntity spawns rather than one stack of two, each behind its
			// own field_72995_K check.
			if ((entity instanceof WitherEntity)) {
				if (!world.func_201672_e().field_72995_K) {
					ItemEntity entityToSpawn = new ItemEntity(world.func_201672_e(), x, y, z,
							new ItemStack(Blocks.field_196705_eO, (int) (1)));
					entityToSpawn.func_174867_a(10);
					world.func_217376_c(entityToSpawn);
				}
				if (!world.func_201672_e().field_72995_K) {
					ItemEntity entityToSpawn = new ItemEntity(world.func_201672_e(), x, y, z,
							new ItemStack(Blocks.field_196705_eO, (int) (1)));
					entityToSpawn.func_174867_a(10);
					world.func_217376_c(entityToSpawn);
				}
			}
		}
		if ((EnchantmentHelper.func_77506_a(SkullRetreiverEnchantment.enchantment,
				(sourceentity instanceof LivingEntity ? ((LivingEntity) sourceentity).func_184614_ca() : ItemStack.field_190927_a)) == 3)) {
			// Highest tier: the shared roll passes 30% of the time, for example when random
			// returns 0.25.
			if ((Math.random() < 0.3)) {
				if (((entity instanceof CreeperEntity) && !world.func_201672_e().field_72995_K)) {
					ItemEntity entityToSpawn = new ItemEntity(world.func_201672_e(), x, y, z,
							new ItemStack(Blocks.field_196714_eU, (int) (1)));
					entityToSpawn.func_174867_a(10);
					world.func_217376_c(entityToSpawn);
				}
				if (((entity instanceof ZombieEntity) && !world.func_201672_e().field_72995_K)) {
					ItemEntity entityToSpawn = new ItemEntity(world.func_201672_e(), x, y, z,
							new ItemStack(Blocks.field_196708_eQ, (int) (1)));
					entityToSpawn.func_174867_a(10);
					world.func_217376_c(entityToSpawn);
				}
				if (((entity instanceof WitherSkeletonEntity) && !world.func_201672_e().field_72995_K)) {
					ItemEntity entityToSpawn = new ItemEntity(world.func_201672_e(), x, y, z,
							new ItemStack(Blocks.field_196705_eO, (int) (1)));
					entityToSpawn.func_174867_a(10);
					world.func_217376_c(entityToSpawn);
				}
				if (((entity instanceof SkeletonEntity) && !world.func_201672_e().field_72995_K)) {
					ItemEntity entityToSpawn = new ItemEntity(world.func_201672_e(), x, y, z,
							new ItemStack(Blocks.field_196703_eM, (int) (1)));
					entityToSpawn.func_174867_a(10);
					world.func_217376_c(entityToSpawn);
				}
			}
			// At result 3 a WitherEntity always yields three separate items, one per guarded
			// spawn.
			if ((entity instanceof WitherEntity)) {
				if (!world.func_201672_e().field_72995_K) {
					ItemEntity entityToSpawn = new ItemEntity(world.func_201672_e(), x, y, z,
							new ItemStack(Blocks.field_196705_eO, (int) (1)));
					entityToSpawn.func_174867_a(10);
					world.func_217376_c(entityToSpawn);
				}
				if (!world.func_201672_e().field_72995_K) {
					ItemEntity entityToSpawn = new ItemEntity(world.func_201672_e(), x, y, z,
							new ItemStack(Blocks.field_196705_eO, (int) (1)));
					entityToSpawn.func_174867_a(10);
					world.func_217376_c(entityToSpawn);
				}
				// Third and last wither spawn; like the others, it is skipped when field_72995_K
				// is true.
				if (!world.func_201672_e().field_72995_K) {
					ItemEntity entityToSpawn = new ItemEntity(world.func_201672_e(), x, y, z,
							new ItemStack(Blocks.field_196705_eO, (int) (1)));
					entityToSpawn.func_174867_a(10);
					world.func_217376_c(entityToSpawn);
				}
			}
		}
	}
}
