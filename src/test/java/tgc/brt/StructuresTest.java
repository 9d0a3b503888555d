package tgc.brt;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import net.minecraft.block.Blocks;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.feature.ConfiguredFeature;
import net.minecraft.world.gen.feature.template.Template;
import net.minecraft.world.server.ServerWorld;

import tgc.brt.block.GrandideriteBlock;
import tgc.brt.world.dimension.UltramarineLandsDimension;
import tgc.brt.world.structure.PrismarineSpike1Structure;

// J18: structure features sit in their biomes and, in their dimension on their ground block, place their template
class StructuresTest {
	// a seed whose first draw passes the structures' chance
	private static final long SEED = 9;

	private static List<BlockPos> placed(ServerWorld world) {
		return world.getTemplates().stream().map(t -> t.pos).collect(Collectors.toList());
	}

	@Test
	void prismarineSpikesRiseFromGrandideriteInTheUltramarineLands() {
		ConfiguredFeature<?, ?> spike = Game.feature("prismarine_lands", GenerationStage.Decoration.UNDERGROUND_STRUCTURES, PrismarineSpike1Structure.class);
		ServerWorld lands = new Game().server.func_71218_a(UltramarineLandsDimension.type);
		Game.fill(lands, new BlockPos(16, 0, 32), new BlockPos(31, 40, 47), GrandideriteBlock.block);
		spike.func_222734_a(lands, null, new Random(SEED), new BlockPos(16, 0, 32));

		Random draws = new Random(SEED);
		assertTrue(draws.nextInt(1000000) + 1 <= 200000);
		List<BlockPos> expected = new ArrayList<>();
		List<Rotation> rotations = new ArrayList<>();
		for (int count = draws.nextInt(3) + 2; count > 0; count--) {
			int x = 16 + draws.nextInt(16);
			int z = 32 + draws.nextInt(16);
			int y = Math.abs(draws.nextInt(41) - 24);
			rotations.add(Rotation.values()[draws.nextInt(3)]);
			draws.nextInt(2);
			expected.add(new BlockPos(x, y + 4, z));
		}
		assertEquals(expected, placed(lands));
		assertEquals(rotations, lands.getTemplates().stream().map(t -> t.settings.func_186215_c()).collect(Collectors.toList()));
		for (Template.Placed template : lands.getTemplates())
			assertEquals(new ResourceLocation("brtb:prismarine_spike_1"), template.name);

		ServerWorld stony = new Game().server.func_71218_a(UltramarineLandsDimension.type);
		Game.fill(stony, new BlockPos(16, 0, 32), new BlockPos(31, 40, 47), Blocks.field_150348_b);
		spike.func_222734_a(stony, null, new Random(SEED), new BlockPos(16, 0, 32));
		assertEquals(0, stony.getTemplates().size(), "no spike on other ground");
	}
}
