package tgc.brt;

import java.util.ArrayList;
import java.util.UUID;
import java.util.stream.Collectors;
import java.util.List;

import com.mojang.authlib.GameProfile;

import net.minecraft.block.Block;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.management.PlayerInteractionManager;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.GameType;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.dimension.DimensionType;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.feature.ConfiguredFeature;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

// A single-player game with the mod loaded by the stand-in loader, as the tests play it
class Game {
	final MinecraftServer server = new MinecraftServer();
	final ServerWorld world;

	Game() {
		this(DimensionType.field_223227_a_);
	}

	Game(DimensionType dimension) {
		// The mod is loaded before the server hands out the world for the dimension.
		mod();
		world = server.func_71218_a(dimension);
	}

	/**
	 * The loader's checked exceptions are wrapped, so field initializers and tests need no throws
	 * clause. The cast fails if the loaded mod is not a BrtbMod.
	 */
	static BrtbMod mod() {
		try {
			return (BrtbMod) ModLoader.load();
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	/**
	 * Each player gets a random UUID, so a second player in the same game is a distinct profile
	 * even though the name is the same.
	 */
	ServerPlayerEntity player(GameType type) {
		ServerPlayerEntity player = new ServerPlayerEntity(server, world, new GameProfile(UUID.randomUUID(), "Steve"),
				new PlayerInteractionManager(world));
		// The game mode is set before the player joins the world.
		player.field_71134_c.func_73076_a(type);
		world.func_217376_c(player);
		return player;
	}

	// A new entity of the type at (x, y, z), added to the world
	<T extends Entity> T spawn(EntityType<T> type, double x, double y, double z) {
		T entity = type.func_200721_a(world);
		entity.func_70107_b(x, y, z);
		world.func_217376_c(entity);
		return entity;
	}

	// The player right-clicks the face of the block at pos holding the stack
	void use(ServerPlayerEntity player, ItemStack stack, BlockPos pos, Direction face) {
		// The caller's own stack object goes into the hand, so whatever the use consumes shows on
		// that stack.
		player.func_184201_a(EquipmentSlotType.MAINHAND, stack);
		// The click hits the centre of the block: pos (0, 5, 0) gives (0.5, 5.5, 0.5). The click
		// does not come from inside the block.
		player.field_71134_c.func_219441_a(player, world, stack, Hand.MAIN_HAND,
				new BlockRayTraceResult(new Vec3d(pos.func_177958_n() + 0.5, pos.func_177956_o() + 0.5, pos.func_177952_p() + 0.5), face, pos, false));
	}

	// The player right-clicks the air holding the stack
	ActionResultType useInAir(ServerPlayerEntity player, ItemStack stack) {
		player.func_184201_a(EquipmentSlotType.MAINHAND, stack);
		return player.field_71134_c.func_187250_a(player, world, stack, Hand.MAIN_HAND);
	}

	// The player breaks the block at pos holding the stack
	void breakBlock(ServerPlayerEntity player, ItemStack stack, BlockPos pos) {
		player.func_184201_a(EquipmentSlotType.MAINHAND, stack);
		player.field_71134_c.func_180237_b(pos);
	}

	static ItemStack enchanted(Item item, Enchantment enchantment, int level) {
		ItemStack stack = new ItemStack(item);
		stack.func_77966_a(enchantment, level);
		return stack;
	}

	// The player uses the type's spawn egg on the top of the block at pos (in it, when it is not solid): the spawned entity
	@SuppressWarnings("unchecked")
	<T extends Entity> T spawn(ServerPlayerEntity player, EntityType<?> type, BlockPos pos) {
		use(player, new ItemStack(SpawnEggItem.func_200889_b(type)), pos, Direction.UP);
		// The last entity in the world is taken as the spawned one. If the egg spawned nothing,
		// this is some earlier entity, and the unchecked cast only fails where the caller uses it
		// as T.
		return (T) world.getEntities().get(world.getEntities().size() - 1);
	}

	// A server tick: each entity in the world ticks
	void tick() {
		// The list is copied first, so entities added or removed while ticking do not disturb the
		// iteration.
		new ArrayList<>(world.getEntities()).forEach(Entity::func_70071_h_);
	}

	void set(BlockPos pos, Block block) {
		world.func_175656_a(pos, block.func_176223_P());
	}

	// Fills the box between two corners (both included) with the block
	static void fill(World world, BlockPos from, BlockPos to, Block block) {
		// Both corners are inclusive: (0, 0, 0) to (1, 1, 1) sets 8 blocks. If to is below from on
		// any axis, nothing is filled.
		for (int x = from.func_177958_n(); x <= to.func_177958_n(); x++)
			for (int y = from.func_177956_o(); y <= to.func_177956_o(); y++)
				for (int z = from.func_177952_p(); z <= to.func_177952_p(); z++)
					world.func_175656_a(new BlockPos(x, y, z), block.func_176223_P());
	}

	static long count(World world, Block block) {
		return world.getBlocks().values().stream().filter(state -> state.func_177230_c() == block).count();
	}

	static Biome biome(String name) {
		// Only names in the brtb namespace are looked up, so vanilla biomes cannot be reached
		// here.
		return ForgeRegistries.BIOMES.getValue(new ResourceLocation("brtb", name));
	}

	// The feature that an element (e.g. a structure or ore block) added to the biome at that stage
	static ConfiguredFeature<?, ?> feature(String biome, GenerationStage.Decoration stage, Class<?> element) {
		// Features are matched by the class that declares them, so element is the outer class
		// enclosing the feature's class. A feature class with no enclosing class never matches.
		return biome(biome).func_203607_a(stage).stream().filter(f -> f.field_222737_a.getClass().getEnclosingClass() == element).findFirst()
				.orElseThrow(() -> new AssertionError(element.getSimpleName() + " adds nothing to " + biome));
	}

	List<ItemStack> drops() {
		// This returns every item entity now in the world, in world order. Nothing clears them, so
		// a Game's drops accumulate.
		return world.getEntities().stream().filter(e -> e instanceof ItemEntity).map(e -> ((ItemEntity) e).func_92059_d())
				.collect(Collectors.toList());
	}
}
