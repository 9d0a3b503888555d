/*
 * Grows a tree at a position by placing one of six stored structure templates, picked at random
 * with equal odds. executeProcedure reads x, y, z and world from the dependency map and returns
 * when world.func_175710_j is false for the truncated block position. Otherwise it rolls once in
 * [0, 6) and places the template matching that roll. Each branch checks that
 * world.func_201672_e().field_72995_K is false before it casts to ServerWorld to reach the
 * template manager.
 */
package tgc.brt.procedures;

import java.util.Map;

import net.minecraft.util.Mirror;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.ChunkPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.gen.feature.template.PlacementSettings;
import net.minecraft.world.gen.feature.template.Template;
import net.minecraft.world.server.ServerWorld;

import tgc.brt.BrtbModElements;

@BrtbModElements.ModElement.Tag
public class ViridescentGrowProcedure extends BrtbModElements.ModElement {
	public ViridescentGrowProcedure(BrtbModElements instance) {
		super(instance, 3892);
	}

	/**
	 * Each missing or null key logs to stderr and returns before any cast. Coordinates accept only
	 * Integer or Double boxes.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("x") == null) {
			System.err.println("Failed to load dependency x for procedure ViridescentGrow!");
			return;
		}
		if (dependencies.get("y") == null) {
			System.err.println("Failed to load dependency y for procedure ViridescentGrow!");
			return;
		}
		if (dependencies.get("z") == null) {
			System.err.println("Failed to load dependency z for procedure ViridescentGrow!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure ViridescentGrow!");
			return;
		}
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		// The (int) casts truncate toward zero, so a fractional negative coordinate such as -2.5
		// becomes -2, not -3; integer inputs are unaffected.
		if (world.func_175710_j(new BlockPos((int) x, (int) y, (int) z))) {
			// The single roll falls into one of six half-open ranges [0,1), [1,2) up to [5,6),
			// each with probability 1/6. The ranges do not overlap, so at most one template is
			// placed per call; for example, a roll of 3.7 falls in [3,4) and places
			// viridescent_conifer_5b.
			double roll = Math.random() * 6;
			if ((roll < 1) && !world.func_201672_e().field_72995_K) {
				Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
						.func_200220_a(new ResourceLocation("brtb", "viridescent_conifer_5a"));
				// A template that cannot be found yields null, and the call then ends without
				// placing or logging anything.
				if (template != null) {
					// The origin shifts by 2 on x and z for the names ending in 5, by 3 for 7 and
					// by 4 for 9, which is (n-1)/2. For a template n blocks across, that centres
					// it on x, z; for example, n=7 at x=10 starts at 7 and spans 7 to 13. The y
					// value is not shifted.
					template.func_186260_a(world, new BlockPos((int) (x - 2), (int) y, (int) (z - 2)),
							new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a((ChunkPos) null)
									.func_186222_a(false));
				}
			}
			if (((roll < 2) && (roll >= 1)) && !world.func_201672_e().field_72995_K) {
				Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
						.func_200220_a(new ResourceLocation("brtb", "viridescent_conifer_7a"));
				if (template != null) {
					// The settings are the same in every branch: no rotation, no mirror, a null
					// ChunkPos and func_186222_a(false). Only the template name and the offset
					// change.
					template.func_186260_a(world, new BlockPos((int) (x - 3), (int) y, (int) (z - 3)),
							new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a((ChunkPos) null)
									.func_186222_a(false));
				}
			}
			if (((roll < 3) && (roll >= 2)) && !world.func_201672_e().field_72995_K) {
				Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
						.func_200220_a(new ResourceLocation("brtb", "viridescent_conifer_9a"));
				if (template != null) {
					template.func_186260_a(world, new BlockPos((int) (x - 4), (int) y, (int) (z - 4)),
							new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a((ChunkPos) null)
									.func_186222_a(false));
				}
			}
			if (((roll < 4) && (roll >= 3)) && !world.func_201672_e().field_72995_K) {
				Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
						.func_200220_a(new ResourceLocation("brtb", "viridescent_conifer_5b"));
				if (template != null) {
					template.func_186260_a(world, new BlockPos((int) (x - 2), (int) y, (int) (z - 2)),
							new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a((ChunkPos) null)
									.func_186222_a(false));
				}
			}
			if (((roll < 5) && (roll >= 4)) && !world.func_201672_e().field_72995_K) {
				Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
						.func_200220_a(new ResourceLocation("brtb", "viridescent_conifer_7b"));
				if (template != null) {
					template.func_186260_a(world, new BlockPos((int) (x - 3), (int) y, (int) (z - 3)),
							new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a((ChunkPos) null)
									.func_186222_a(false));
				}
			}
			// roll >= 5 covers only [5, 6), because Math.random() never returns 1.
			if ((roll >= 5) && !world.func_201672_e().field_72995_K) {
				Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
						.func_200220_a(new ResourceLocation("brtb", "viridescent_conifer_9b"));
				if (template != null) {
					template.func_186260_a(world, new BlockPos((int) (x - 4), (int) y, (int) (z - 4)),
							new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a((ChunkPos) null)
									.func_186222_a(false));
				}
			}
		}
	}
	
}
