/*
 * Defines a plains-category biome built entirely from grandiderite, with the shared vanilla
 * feature groups and two weighted monster spawn entries. initElements queues a supplier for
 * CustomBiome, and Forge injects the registered instance into biome. init then tags it with the
 * PLAINS dictionary type. Unlike the Azuri biomes, this element makes no BiomeManager call.
 */
package tgc.brt.world.biome;

import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.DefaultBiomeFeatures;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilder;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilderConfig;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.BiomeDictionary;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.registries.ObjectHolder;

import tgc.brt.BrtbModElements;
import tgc.brt.block.GrandideriteBlock;

@BrtbModElements.ModElement.Tag
public class DiamondWastesBiome extends BrtbModElements.ModElement {
	@ObjectHolder("brtb:diamond_wastes")
	public static final CustomBiome biome = null;

	public DiamondWastesBiome(BrtbModElements instance) {
		super(instance, 3461);
	}

	public void initElements() {
		elements.biomes.add(() -> new DiamondWastesBiome.CustomBiome());
	}

	public void init(FMLCommonSetupEvent event) {
		// Runs in common setup because it reads the injected field.
		BiomeDictionary.addTypes(biome, BiomeDictionary.Type.PLAINS);
	}

	static class CustomBiome extends Biome {
		public CustomBiome() {
			// The same grandiderite state fills the surface, under and underwater slots of the
			// surface config.
			super(new Biome.Builder().func_205417_d(0.5F).func_205421_a(0.0F).func_205420_b(0.0F).func_205414_c(0.6F)
					.func_205415_a(Biome.RainType.RAIN).func_205419_a(Biome.Category.PLAINS).func_205412_a(-16716852)
					.func_205413_b(-16716852).func_205418_a("plains")
					.func_222351_a(SurfaceBuilder.field_215396_G,
							new SurfaceBuilderConfig(GrandideriteBlock.block.func_176223_P(), GrandideriteBlock.block.func_176223_P(), GrandideriteBlock.block.func_176223_P())));
			this.setRegistryName("diamond_wastes");
			DefaultBiomeFeatures.func_222300_a(this);
			DefaultBiomeFeatures.func_222295_c(this);
			DefaultBiomeFeatures.func_222335_f(this);
			DefaultBiomeFeatures.func_222288_h(this);
			// Between these two entries, weights 60 and 5 give a 12 to 1 pick ratio. A group size
			// of 4 to 4 means groups of exactly four.
			this.func_201866_a(EntityClassification.MONSTER, new Biome.SpawnListEntry(EntityType.field_200761_A, 60, 4, 4));
			// A group size of 1 to 1 means this type always spawns singly.
			this.func_201866_a(EntityClassification.MONSTER, new Biome.SpawnListEntry(EntityType.field_200800_n, 5, 1, 1));
		}

		/**
		 * Client-only. It ignores position and returns the same value that is passed twice to the
		 * builder.
		 */
		@OnlyIn(Dist.CLIENT)
		public int func_225528_a_(double posX, double posZ) {
			return -16716852;
		}

		@OnlyIn(Dist.CLIENT)
		public int func_225529_c_() {
			// This constant differs from the other two getters and from both builder values.
			return -16760777;
		}

		@OnlyIn(Dist.CLIENT)
		public int func_225527_a_() {
			return -16716852;
		}
	}
}
