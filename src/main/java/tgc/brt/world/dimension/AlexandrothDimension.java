/*
 * Registers a custom dimension together with its portal block and item, and supplies its terrain
 * and biome generation. On the mod bus, the ModDimension is registered. On the Forge bus, the
 * dimension type is registered once and cached in type. init, at common setup, fills the static
 * biome table that BiomeProviderCustom and BiomeLayerCustom read, so setup must finish before any
 * CustomDimension builds its generator. Entities touching the portal block travel between this
 * dimension and DimensionType.field_223227_a_, and a fresh portal is built where they arrive.
 */
package tgc.brt.world.dimension;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.function.BiFunction;
import java.util.function.Function;
import java.util.function.LongFunction;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.ChunkPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.Vec3d;
import net.minecraft.util.registry.Registry;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.provider.BiomeProvider;
import net.minecraft.world.dimension.Dimension;
import net.minecraft.world.dimension.DimensionType;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.IExtendedNoiseRandom;
import net.minecraft.world.gen.INoiseRandom;
import net.minecraft.world.gen.LazyAreaLayerContext;
import net.minecraft.world.gen.OverworldChunkGenerator;
import net.minecraft.world.gen.OverworldGenSettings;
import net.minecraft.world.gen.area.IAreaFactory;
import net.minecraft.world.gen.area.LazyArea;
import net.minecraft.world.gen.layer.IslandLayer;
import net.minecraft.world.gen.layer.Layer;
import net.minecraft.world.gen.layer.ZoomLayer;
import net.minecraft.world.gen.layer.traits.IC0Transformer;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.DimensionManager;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.ModDimension;
import net.minecraftforge.common.extensions.IForgeDimension;
import net.minecraftforge.common.util.ITeleporter;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.world.RegisterDimensionsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ObjectHolder;

import tgc.brt.BrtbModElements;
import tgc.brt.block.MarlstoneBlock;
import tgc.brt.block.UltramarinePortalFrameBlock;
import tgc.brt.item.AlexandrothItem;

@BrtbModElements.ModElement.Tag
public class AlexandrothDimension extends BrtbModElements.ModElement {
	@ObjectHolder("brtb:alexandroth")
	public static final ModDimension dimension = null;
	@ObjectHolder("brtb:alexandroth_portal")
	public static final CustomPortalBlock portal = null;
	/**
	 * Refreshed on each RegisterDimensionsEvent. The portal reads it to choose a destination, so
	 * it stays null until that event has fired.
	 */
	public static DimensionType type = null;
	/**
	 * Shared by BiomeLayerCustom and BiomeProviderCustom, and null until init runs.
	 */
	private static Biome[] dimensionBiomes;

	public AlexandrothDimension(BrtbModElements instance) {
		super(instance, 5300);
		// This instance is registered on both buses because registerDimension handles a mod-bus
		// registry event, while onRegisterDimensionsEvent is posted on the Forge bus.
		MinecraftForge.EVENT_BUS.register(this);
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@SubscribeEvent
	public void registerDimension(RegistryEvent.Register<ModDimension> event) {
		event.getRegistry().register(new CustomModDimension().setRegistryName("alexandroth"));
	}

	@SubscribeEvent
	public void onRegisterDimensionsEvent(RegisterDimensionsEvent event) {
		// Registration is skipped when a type with this name already exists, so repeated events
		// keep a single type. The lookup after it then caches whichever type is registered.
		if (DimensionType.func_193417_a(new ResourceLocation("brtb:alexandroth")) == null) {
			DimensionManager.registerDimension(new ResourceLocation("brtb:alexandroth"), dimension, null, true);
		}
		type = DimensionType.func_193417_a(new ResourceLocation("brtb:alexandroth"));
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomPortalBlock());
		elements.items.add(() -> new AlexandrothItem().setRegistryName("alexandroth"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Sixteen names, each drawn with equal odds (1 in 16) by BiomeLayerCustom. Listing a biome
		// twice would double its odds in the layer, but the HashSet in BiomeProviderCustom would
		// hold it once.
		dimensionBiomes = new Biome[]{(Biome) ForgeRegistries.BIOMES.getValue(new ResourceLocation("brtb:azuri_plains")),
				(Biome) ForgeRegistries.BIOMES.getValue(new ResourceLocation("brtb:azuri_hills")),
				(Biome) ForgeRegistries.BIOMES.getValue(new ResourceLocation("brtb:azuri_plateau")),
				(Biome) ForgeRegistries.BIOMES.getValue(new ResourceLocation("brtb:azuri_mountains")),
				(Biome) ForgeRegistries.BIOMES.getValue(new ResourceLocation("brtb:viridescent_plains")),
				(Biome) ForgeRegistries.BIOMES.getValue(new ResourceLocation("brtb:viridescent_hills")),
				(Biome) ForgeRegistries.BIOMES.getValue(new ResourceLocation("brtb:viridescent_plateaus")),
				(Biome) ForgeRegistries.BIOMES.getValue(new ResourceLocation("brtb:viridescent_mountains")),
				(Biome) ForgeRegistries.BIOMES.getValue(new ResourceLocation("brtb:azuri_forest")),
				(Biome) ForgeRegistries.BIOMES.getValue(new ResourceLocation("brtb:azuri_forest_hills")),
				(Biome) ForgeRegistries.BIOMES.getValue(new ResourceLocation("brtb:thin_azuri_forest")),
				(Biome) ForgeRegistries.BIOMES.getValue(new ResourceLocation("brtb:wooded_azuri_hills")),
				(Biome) ForgeRegistries.BIOMES.getValue(new ResourceLocation("brtb:wooded_azuri_plateaus")),
				(Biome) ForgeRegistries.BIOMES.getValue(new ResourceLocation("brtb:thin_viridescent_forest")),
				(Biome) ForgeRegistries.BIOMES.getValue(new ResourceLocation("brtb:wooded_viridescent_hills")),
				(Biome) ForgeRegistries.BIOMES.getValue(new ResourceLocation("brtb:wooded_viridescent_plateaus"))};
	}

	public static class CustomPortalBlock extends Block {
		public CustomPortalBlock() {
			// Does not block movement; hardness -1 makes the block unbreakable by hand, and
			// resistance is 0.
			super(Block.Properties.func_200945_a(Material.field_151567_E).func_200942_a().func_200948_a(-1f, 0f));
			setRegistryName("alexandroth_portal");
		}

		/**
		 * Tries a frame along the x axis first and falls back to the z axis. fillFrame places
		 * nothing until the whole frame checks out, so a failed first attempt leaves the world
		 * unchanged.
		 */
		public void portalSpawn(World world, BlockPos pos) {
			if (!fillFrame(world, pos, 1, 0))
				fillFrame(world, pos, 0, 1);
		}

		/**
		 * Measures the air space at pos and, if a closed rectangle of UltramarinePortalFrameBlock
		 * surrounds it, fills the inside with this block. From the lowest air block under pos, it
		 * counts air to the left, to the right and upward, capping each scan at 21. Example: pos
		 * in a 2-wide, 3-tall hole with left 0 and right 1 gives width 2 and height 3, the
		 * smallest size accepted.
		 */
		private boolean fillFrame(World world, BlockPos pos, int dx, int dz) {
			int x = pos.func_177958_n();
			int y = pos.func_177956_o();
			int z = pos.func_177952_p();
			int max = 21;
			int down = 0;
			// down stops at the first non-air block below. With air at y-1 and y-2 and a solid
			// block at y-3, down is 2 and bottom is y-2, the lowest air cell.
			while (down < max && isAir(world, x, y - down - 1, z))
				down++;
			int bottom = y - down;
			int left = 0;
			// Left and right are measured only along the bottom row, and height only in the column
			// of pos. The check loop below covers every other cell.
			while (left < max && isAir(world, x - dx * (left + 1), bottom, z - dz * (left + 1)))
				left++;
			int right = 0;
			while (right < max && isAir(world, x + dx * (right + 1), bottom, z + dz * (right + 1)))
				right++;
			int height = 0;
			while (height < max && isAir(world, x, bottom + height, z))
				height++;
			int width = left + right + 1;
			// The interior must be at least 2 wide and 3 tall. The caps allow at most 21 + 21 + 1
			// = 43 cells wide and 21 tall.
			if (width < 2 || height < 3)
				return false;
			// Walks the rectangle plus a one-block ring around it. Ring cells, corners included,
			// must be frame blocks, and inner cells must be air. Any mismatch returns false before
			// a single block is placed.
			for (int a = -left - 1; a <= right + 1; a++) {
				for (int h = -1; h <= height; h++) {
					int bx = x + dx * a;
					int bz = z + dz * a;
					boolean border = a == -left - 1 || a == right + 1 || h == -1 || h == height;
					if (border && !isFrame(world, bx, bottom + h, bz))
						return false;
					if (!border && !isAir(world, bx, bottom + h, bz))
						return false;
				}
			}
			for (int a = -left; a <= right; a++) {
				for (int h = 0; h < height; h++) {
					world.func_180501_a(new BlockPos(x + dx * a, bottom + h, z + dz * a), this.func_176223_P(), 3);
				}
			}
			return true;
		}

		private static boolean isAir(World world, int x, int y, int z) {
			return world.func_175623_d(new BlockPos(x, y, z));
		}

		private static boolean isFrame(World world, int x, int y, int z) {
			return world.func_180495_p(new BlockPos(x, y, z)).func_177230_c() == UltramarinePortalFrameBlock.block;
		}

		@Override
		public void func_196262_a(BlockState state, World world, BlockPos pos, Entity entity) {
			// A positive field_71088_bW stops the trip and resets the value to func_82147_ab(), so
			// an entity that keeps touching the portal keeps its value refreshed. After a trip,
			// the same reset on the moved entity keeps it from being sent straight back.
			if (!world.field_72995_K && !entity.func_184218_aH() && !entity.func_184207_aI() && entity.func_184222_aU()) {
				if (entity.field_71088_bW > 0) {
					entity.field_71088_bW = entity.func_82147_ab();
					return;
				}
				DimensionType destination = AlexandrothDimension.type;
				// From this dimension the destination is always DimensionType.field_223227_a_.
				// From any other dimension it is this one, so a portal built anywhere else also
				// leads here.
				if (entity.field_70170_p.func_201675_m().func_186058_p() == AlexandrothDimension.type)
					destination = DimensionType.field_223227_a_;
				Entity moved = entity.changeDimension(destination, new ITeleporter() {
					@Override
					public Entity placeEntity(Entity entity, ServerWorld currentWorld, ServerWorld destWorld, float yaw,
							Function<Boolean, Entity> repositionEntity) {
						// false tells the default repositioning not to place a vanilla portal;
						// buildPortalAt below supplies the way back instead.
						return repositionEntity.apply(false);
					}
				});
				// changeDimension can return null when the move does not happen. Only an entity
				// that actually arrived gets the cooldown and a portal.
				if (moved != null) {
					moved.field_71088_bW = moved.func_82147_ab();
					// BlockPos built from double coordinates rounds each one down, so the
					// lower-left inner portal cell lands on the block containing the entity's
					// position.
					buildPortalAt(moved.field_70170_p, new BlockPos(moved.func_226277_ct_(), moved.func_226278_cu_(), moved.func_226281_cx_()));
				}
			}
		}

		/**
		 * Builds a fixed frame 4 wide and 5 tall along x: columns -1 and 2 and rows -1 and 3 are
		 * frame, and the 2 by 3 interior is portal. All 20 cells are overwritten whatever they
		 * held. If pos already holds this block, nothing is built, so arriving inside an existing
		 * portal adds no second frame.
		 */
		public void buildPortalAt(World world, BlockPos pos) {
			if (world.func_180495_p(pos).func_177230_c() == this)
				return;
			for (int a = -1; a <= 2; a++) {
				for (int h = -1; h <= 3; h++) {
					BlockPos at = pos.func_177982_a(a, h, 0);
					if (a == -1 || a == 2 || h == -1 || h == 3)
						world.func_180501_a(at, UltramarinePortalFrameBlock.block.func_176223_P(), 3);
					else
						world.func_180501_a(at, this.func_176223_P(), 3);
				}
			}
		}
	}

	public static class CustomModDimension extends ModDimension {
		@Override
		public BiFunction<World, DimensionType, ? extends Dimension> getFactory() {
			return CustomDimension::new;
		}
	}

	public static class CustomDimension extends Dimension {
		private BiomeProviderCustom biomeProviderCustom = null;

		public CustomDimension(World world, DimensionType type) {
			super(world, type, 0f);
			this.field_76576_e = false;
		}

		@Override
		@OnlyIn(Dist.CLIENT)
		public Vec3d func_76562_b(float cangle, float ticks) {
			// A constant colour vector whatever the angle and partial ticks.
			return new Vec3d(0, 0.4, 0.4);
		}

		@Override
		public ChunkGenerator<?> func_186060_c() {
			// The biome provider is created once per dimension object and reused, but each call
			// still wraps it in a new generator.
			if (biomeProviderCustom == null) {
				biomeProviderCustom = new BiomeProviderCustom(this.field_76579_a);
			}
			return new ChunkProviderModded(this.field_76579_a, biomeProviderCustom);
		}

		@Override
		public boolean func_76569_d() {
			return false;
		}

		@Override
		public boolean func_76567_e() {
			return false;
		}

		@Override
		@OnlyIn(Dist.CLIENT)
		public boolean func_76568_b(int x, int z) {
			return true;
		}

		@Override
		public IForgeDimension.SleepResult canSleepAt(PlayerEntity player, BlockPos pos) {
			return IForgeDimension.SleepResult.DENY;
		}

		@Override
		@Nullable
		public BlockPos func_206920_a(ChunkPos chunkPos, boolean checkValid) {
			return null;
		}

		@Override
		@Nullable
		public BlockPos func_206921_a(int x, int z, boolean checkValid) {
			return null;
		}

		@Override
		public boolean func_177500_n() {
			return false;
		}

		@Override
		public float func_76563_a(long worldTime, float partialTicks) {
			// The result mixes two thirds of d0 with one third of a cosine ease over it. With d0 =
			// 0.5, d1 = 0.5 - cos(π/2)/2 = 0.5, and the result is (1 + 0.5)/3 = 0.5. With d0 = 0
			// the result is 0.
			double d0 = MathHelper.func_181162_h((double) worldTime / 24000d - 0.25D);
			double d1 = 0.5D - Math.cos(d0 * Math.PI) / 2.0D;

			return (float) (d0 * 2.0f + d1) / 3;
		}
	}

	public static class ChunkProviderModded extends OverworldChunkGenerator {
		public ChunkProviderModded(World world, BiomeProvider provider) {
			super(world, provider, new OverworldGenSettings() {
				@Override
				public BlockState func_205532_l() {
					return MarlstoneBlock.block.func_176223_P();
				}

				@Override
				public BlockState func_205533_m() {
					return Blocks.field_150355_j.func_176223_P();
				}
			});
			this.field_222558_e.func_202423_a((int) 5349);
		}

		@Override
		public List<Biome.SpawnListEntry> func_177458_a(EntityClassification creatureType, BlockPos pos) {
			return this.field_222540_a.func_226691_t_(pos).func_76747_a(creatureType);
		}
	}

	public static class BiomeLayerCustom implements IC0Transformer {
		@Override
		public int func_202726_a(INoiseRandom context, int value) {
			// Ignores the incoming value and draws a table index with the layer's random, for
			// example index 3 of 16. The chosen biome's numeric registry id is what the layer then
			// carries.
			return Registry.field_212624_m.func_148757_b(dimensionBiomes[context.func_202696_a(dimensionBiomes.length)]);
		}
	}

	public static class BiomeProviderCustom extends BiomeProvider {
		private Layer genBiomes;

		public BiomeProviderCustom(World world) {
			// Built from dimensionBiomes, so init must already have filled the array. The set also
			// collapses any duplicate entries.
			super(new HashSet<>(Arrays.asList(dimensionBiomes)));
			this.genBiomes = getBiomeLayer(world.func_72905_C());
		}

		@Override
		public Biome func_225526_b_(int x, int y, int z) {
			// y is ignored, so biomes vary only with x and z.
			return this.genBiomes.func_215738_a(x, z);
		}

		private Layer getBiomeLayer(long seed) {
			// Every context shares the world seed and differs only by the salt passed to apply, so
			// one seed always yields the same biome map.
			LongFunction<IExtendedNoiseRandom<LazyArea>> contextFactory = l -> new LazyAreaLayerContext(25, seed, l);
			IAreaFactory<LazyArea> parentLayer = IslandLayer.INSTANCE.func_202823_a(contextFactory.apply(1L));
			// BiomeLayerCustom discards the island layer's values and assigns each cell a random
			// table biome. The six zoom layers that follow each double the resolution, so one
			// biome cell grows to 2^6 = 64 cells per side.
			IAreaFactory<LazyArea> biomeLayer = new BiomeLayerCustom().func_202713_a(contextFactory.apply(200L), parentLayer);
			biomeLayer = ZoomLayer.NORMAL.func_202713_a(contextFactory.apply(1000L), biomeLayer);
			biomeLayer = ZoomLayer.NORMAL.func_202713_a(contextFactory.apply(1001L), biomeLayer);
			biomeLayer = ZoomLayer.NORMAL.func_202713_a(contextFactory.apply(1002L), biomeLayer);
			biomeLayer = ZoomLayer.NORMAL.func_202713_a(contextFactory.apply(1003L), biomeLayer);
			biomeLayer = ZoomLayer.NORMAL.func_202713_a(contextFactory.apply(1004L), biomeLayer);
			biomeLayer = ZoomLayer.NORMAL.func_202713_a(contextFactory.apply(1005L), biomeLayer);
			return new Layer(biomeLayer);
		}
	}
}
