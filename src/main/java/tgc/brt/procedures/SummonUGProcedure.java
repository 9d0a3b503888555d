/*
 * Turns a small block pattern into a summoned mob. From a base position, it looks one level up for
 * three tanzanite blocks in a row centred on the base column, with a grandiderium block on top.
 * The row is tested first along the x axis, then along z. On a match, those four blocks and the
 * base block become air, and on the server world only, the guard entity spawns at the base
 * coordinates. If neither layout matches, nothing changes.
 */
package tgc.brt.procedures;

import java.util.Map;

import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.ILivingEntityData;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SpawnReason;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;

import tgc.brt.BrtbModElements;
import tgc.brt.block.GrandideriumBlockBlock;
import tgc.brt.block.TanzaniteBlockBlock;
import tgc.brt.entity.UltramarineGuardEntity;

@BrtbModElements.ModElement.Tag
public class SummonUGProcedure extends BrtbModElements.ModElement {
	public SummonUGProcedure(BrtbModElements instance) {
		super(instance, 3542);
	}

	/**
	 * Needs "x", "y", "z" and "world". Any null entry logs to stderr and aborts. Integer
	 * coordinates are widened; any other value must be a Double.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("x") == null) {
			System.err.println("Failed to load dependency x for procedure SummonUG!");
			return;
		}
		if (dependencies.get("y") == null) {
			System.err.println("Failed to load dependency y for procedure SummonUG!");
			return;
		}
		if (dependencies.get("z") == null) {
			System.err.println("Failed to load dependency z for procedure SummonUG!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure SummonUG!");
			return;
		}
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		// Example with base (10, 64, 5): tanzanite must be at (11, 65, 5), (9, 65, 5) and (10, 65,
		// 5), with grandiderium at (10, 66, 5). Blocks are compared by type, so any state of the
		// block matches. The (int) casts truncate toward zero, so a base x of -0.5 tests column 0,
		// not -1.
		if ((world.func_180495_p(new BlockPos((int) (x + 1), (int) (y + 1), (int) (z)))).func_177230_c() == TanzaniteBlockBlock.block.func_176223_P()
				.func_177230_c()
				&& (world.func_180495_p(new BlockPos((int) (x - 1), (int) (y + 1), (int) (z)))).func_177230_c() == TanzaniteBlockBlock.block.func_176223_P()
						.func_177230_c()
				&& (world.func_180495_p(new BlockPos((int) (x), (int) (y + 1), (int) (z)))).func_177230_c() == TanzaniteBlockBlock.block.func_176223_P()
						.func_177230_c()
				&& (world.func_180495_p(new BlockPos((int) (x), (int) (y + 2), (int) (z)))).func_177230_c() == GrandideriumBlockBlock.block.func_176223_P()
						.func_177230_c()) {
			// The base block is cleared without being checked first. Flag 3 makes each change
			// notify neighbours and reach clients.
			world.func_180501_a(new BlockPos((int) (x), (int) (y), (int) (z)), Blocks.field_150350_a.func_176223_P(), 3);
			world.func_180501_a(new BlockPos((int) (x + 1), (int) (y + 1), (int) (z)), Blocks.field_150350_a.func_176223_P(), 3);
			world.func_180501_a(new BlockPos((int) (x - 1), (int) (y + 1), (int) (z)), Blocks.field_150350_a.func_176223_P(), 3);
			world.func_180501_a(new BlockPos((int) (x), (int) (y + 1), (int) (z)), Blocks.field_150350_a.func_176223_P(), 3);
			world.func_180501_a(new BlockPos((int) (x), (int) (y + 2), (int) (z)), Blocks.field_150350_a.func_176223_P(), 3);
			// Block removal happens on either side, but the entity is created only when the world
			// is server-side.
			if (world instanceof World) {
				if (!world.func_201672_e().field_72995_K) {
					Entity entityToSpawn = new UltramarineGuardEntity.CustomEntity(UltramarineGuardEntity.entity, world.func_201672_e());
					// Gives the mob a random yaw in [0, 360) and level pitch.
					entityToSpawn.func_70012_b((x), (y), (z), world.func_201674_k().nextFloat() * 360F, 0);
					// Runs the mob's initial-spawn setup with the local difficulty at its position
					// and the summoned reason, passing no prior spawn data or NBT.
					if (entityToSpawn instanceof MobEntity)
						((MobEntity) entityToSpawn).func_213386_a(world, world.func_175649_E(new BlockPos(entityToSpawn)),
								SpawnReason.MOB_SUMMONED, (ILivingEntityData) null, (CompoundNBT) null);
					world.func_217376_c(entityToSpawn);
				}
			}
		} else if ((world.func_180495_p(new BlockPos((int) (x), (int) (y + 1), (int) (z + 1)))).func_177230_c() == TanzaniteBlockBlock.block.func_176223_P()
				.func_177230_c()
				&& (world.func_180495_p(new BlockPos((int) (x), (int) (y + 1), (int) (z - 1)))).func_177230_c() == TanzaniteBlockBlock.block.func_176223_P()
						.func_177230_c()
				&& (world.func_180495_p(new BlockPos((int) (x), (int) (y + 1), (int) (z)))).func_177230_c() == TanzaniteBlockBlock.block.func_176223_P()
						.func_177230_c()
				&& (world.func_180495_p(new BlockPos((int) (x), (int) (y + 2), (int) (z)))).func_177230_c() == GrandideriumBlockBlock.block.func_176223_P()
						.func_177230_c()) {
			// This z-axis layout is tested only when the x-axis one fails. If a build matches
			// both, it takes the first branch. Here the cleared blocks are the base, (x, y+1,
			// z±1), the centre and the top.
			world.func_180501_a(new BlockPos((int) (x), (int) (y), (int) (z)), Blocks.field_150350_a.func_176223_P(), 3);
			world.func_180501_a(new BlockPos((int) (x), (int) (y + 1), (int) (z + 1)), Blocks.field_150350_a.func_176223_P(), 3);
			world.func_180501_a(new BlockPos((int) (x), (int) (y + 1), (int) (z - 1)), Blocks.field_150350_a.func_176223_P(), 3);
			world.func_180501_a(new BlockPos((int) (x), (int) (y + 1), (int) (z)), Blocks.field_150350_a.func_176223_P(), 3);
			world.func_180501_a(new BlockPos((int) (x), (int) (y + 2), (int) (z)), Blocks.field_150350_a.func_176223_P(), 3);
			// As in the first branch, the mob spawns only on the server world, at the base
			// coordinates, after the blocks are gone.
			if (world instanceof World) {
				if (!world.func_201672_e().field_72995_K) {
					Entity entityToSpawn = new UltramarineGuardEntity.CustomEntity(UltramarineGuardEntity.entity, world.func_201672_e());
					entityToSpawn.func_70012_b((x), (y), (z), world.func_201674_k().nextFloat() * 360F, 0);
					if (entityToSpawn instanceof MobEntity)
						((MobEntity) entityToSpawn).func_213386_a(world, world.func_175649_E(new BlockPos(entityToSpawn)),
								SpawnReason.MOB_SUMMONED, (ILivingEntityData) null, (CompoundNBT) null);
					world.func_217376_c(entityToSpawn);
				}
			}
		}
	}
}
