/*
 * Adds a surface feature to the azuri forest and azuri forest hills biomes that places the
 * azuri_conifer_9b template, and it acts only when the world's dimension type equals
 * AlexandrothDimension.type. init creates the feature once and attaches it at the
 * SURFACE_STRUCTURES stage of each matching biome. A call first passes a 40% roll. It then tries
 * four random columns in the chunk containing pos, and on each column topped by AzuriNyliumBlock
 * it places the template with a randomly drawn rotation and mirror.
 */
package tgc.brt.world.structure;

import java.util.Random;

import net.minecraft.block.BlockState;
import net.minecraft.util.Mirror;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.dimension.DimensionType;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.Heightmap;
import net.minecraft.world.gen.feature.Feature;
import net.minecraft.world.gen.feature.IFeatureConfig;
import net.minecraft.world.gen.feature.NoFeatureConfig;
import net.minecraft.world.gen.feature.template.BlockIgnoreStructureProcessor;
import net.minecraft.world.gen.feature.template.PlacementSettings;
import net.minecraft.world.gen.feature.template.Template;
import net.minecraft.world.gen.placement.IPlacementConfig;
import net.minecraft.world.gen.placement.Placement;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.registries.ForgeRegistries;

import tgc.brt.BrtbModElements;
import tgc.brt.block.AzuriNyliumBlock;
import tgc.brt.world.dimension.AlexandrothDimension;

@BrtbModElements.ModElement.Tag
public class AzuriLarge2Structure extends BrtbModElements.ModElement {
	public AzuriLarge2Structure(BrtbModElements instance) {
		super(instance, 3931);
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		Feature<NoFeatureConfig> feature = new Feature<NoFeatureConfig>(NoFeatureConfig::func_214639_a) {
			@Override
			public boolean func_212245_a(IWorld world, ChunkGenerator generator, Random random, BlockPos pos, NoFeatureConfig config) {
				// Snaps z and x to the chunk origin: x = 37 becomes 2 * 16 = 32, and x = -5
				// becomes -1 * 16 = -16, since the shift floors negatives.
				int ci = (pos.func_177958_n() >> 4) * 16;
				int ck = (pos.func_177952_p() >> 4) * 16;
				DimensionType dimensionType = world.func_201675_m().func_186058_p();
				boolean dimensionCriteria = false;
				if (dimensionType == AlexandrothDimension.type)
					dimensionCriteria = true;
				// Outside that dimension the call returns false without placing anything.
				if (!dimensionCriteria)
					return false;
				// The value is in 1..1000000, and 400000 of those pass, giving a 40% chance each
				// call.
				if (random.nextInt(1000000) + 1 <= 400000) {
					// nextInt(1) can only return 0, so exactly four attempts are made.
					int count = random.nextInt(1) + 4;
					for (int a = 0; a < count; a++) {
						int i = ci + random.nextInt(16);
						int k = ck + random.nextInt(16);
						int j = world.func_201676_a(Heightmap.Type.OCEAN_FLOOR_WG, i, k);
						// The OCEAN_FLOOR_WG height points one above the top block, so j is
						// lowered to read that block.
						j--;
						BlockState blockAt = world.func_180495_p(new BlockPos(i, j, k));
						boolean blockCriteria = false;
						// The comparison is on block type alone, so every state of
						// AzuriNyliumBlock matches.
						if (blockAt.func_177230_c() == AzuriNyliumBlock.block.func_176223_P().func_177230_c())
							blockCriteria = true;
						if (blockCriteria) {
							// Rotation uses indices 0 to 2 and mirror uses indices 0 to 1, each
							// consuming one random draw per successful attempt.
							Rotation rotation = Rotation.values()[random.nextInt(3)];
							Mirror mirror = Mirror.values()[random.nextInt(2)];
							// The template is anchored on the nylium block itself.
							BlockPos spawnTo = new BlockPos(i, j + 0, k);
							spawnTo.func_177958_n();
							spawnTo.func_177956_o();
							spawnTo.func_177952_p();
							Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
									.func_200220_a(new ResourceLocation("brtb", "azuri_conifer_9b"));
							// If the template cannot be loaded, the call returns false immediately
							// and the later attempts are skipped.
							if (template == null)
								return false;
							template.func_186260_a(world, spawnTo, new PlacementSettings().func_186220_a(rotation).func_189950_a(random)
									.func_186214_a(mirror).func_215222_a(BlockIgnoreStructureProcessor.field_215204_a).func_186218_a(null)
									.func_186222_a(false));
						}
					}
				}
				// True whenever the dimension matched, even when no column had nylium on top.
				return true;
			}
		};
		// Checks every registered biome and skips those whose key matches neither azuri forest
		// key.
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			boolean biomeCriteria = false;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("brtb:azuri_forest")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("brtb:azuri_forest_hills")))
				biomeCriteria = true;
			if (!biomeCriteria)
				continue;
			// Registers the feature at SURFACE_STRUCTURES, using the placement from
			// Placement.field_215022_h with its config.
			biome.func_203611_a(GenerationStage.Decoration.SURFACE_STRUCTURES,
					feature.func_225566_b_(IFeatureConfig.field_202429_e).func_227228_a_(Placement.field_215022_h.func_227446_a_(IPlacementConfig.field_202468_e)));
		}
	}
}
