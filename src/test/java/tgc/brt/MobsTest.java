/*
 * Spawns the mod's mobs from their eggs with a survival player, then ticks the world through
 * game.tick. It checks registration, eggs and textures, attributes and AI goals, damage rules and
 * sounds, the boss bar and regeneration, contact effects, breeding and spawn placement, and biome
 * spawn lists. Game.spawn(player, ...) returns the last entity in the world, so each mob is
 * spawned on its own stone or grass block before any other entity is added. Every test gets a
 * fresh Game and player.
 */
package tgc.brt;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.TreeSet;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import net.minecraft.block.Blocks;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntitySpawnPlacementRegistry;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.ai.attributes.IAttribute;
import net.minecraft.entity.ai.goal.GoalSelector;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LeapAtTargetGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.RandomSwimmingGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.passive.AnimalEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.potion.Effects;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.GameType;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.server.ServerBossInfo;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.registries.ForgeRegistries;

import tgc.brt.entity.DiamondCubeEntity;
import tgc.brt.entity.DiamondGhastEntity;
import tgc.brt.entity.DiamondSpiderEntity;
import tgc.brt.entity.DiamondWarthogEntity;
import tgc.brt.entity.InfernalCreeperEntity;
import tgc.brt.entity.MauveCreeperEntity;
import tgc.brt.entity.UltramarineGuardEntity;
import tgc.brt.item.GrandideriumIngotItem;
import tgc.brt.itemgroup.BrtbItemsItemGroup;

// The mobs, spawned from their eggs by a player and ticked by the server
class MobsTest {
	private final Game game = new Game();
	private final ServerPlayerEntity player = game.player(GameType.SURVIVAL);

	/**
	 * Turns the selector's priority-to-goals map into priority-to-goal-class lists, so a whole
	 * selector can be compared with one expected map. An extra or missing priority makes the maps
	 * unequal.
	 */
	private static Map<Integer, List<Class<?>>> goals(GoalSelector selector) {
		Map<Integer, List<Class<?>>> byPriority = new HashMap<>();
		selector.getGoals().forEach((priority, goals) -> byPriority.put(priority, goals.stream().map(Object::getClass).collect(Collectors.toList())));
		return byPriority;
	}

	private static double attribute(LivingEntity entity, IAttribute attribute) {
		return entity.func_110148_a(attribute).func_111126_e();
	}

	@Test
	void everyMobHasItsEggAndARendererWithItsTexture() {
		// Sorted sets make the comparison exact; a brtb entity type that is not listed here fails
		// the test.
		Set<String> types = ForgeRegistries.ENTITIES.getKeys().stream().filter(key -> key.func_110624_b().equals("brtb"))
				.map(ResourceLocation::func_110623_a).collect(Collectors.toCollection(TreeSet::new));
		Set<String> mobs = new TreeSet<>(Arrays.asList("diamond_cube", "diamond_ghast", "diamond_spider", "diamond_warthog", "drothid", "infernal_creeper",
				"mauve_creeper", "ultramarine_guard"));
		// the rest are the ranged weapons' bullets
		Set<String> all = new TreeSet<>(mobs);
		all.addAll(Arrays.asList("entitybulletdynamite_gun_level_1", "entitybulletdynamite_gun_level_2", "entitybulletdynamite_gun_level_3",
				"entitybulletm_40", "entitybulletultramarine_staff"));
		assertEquals(all, types);
		// A fresh renderer manager is filled once, before the loop asks it for each mob's
		// renderer.
		EntityRendererManager renderers = new EntityRendererManager();
		RenderingRegistry.loadEntityRenderers(renderers);
		// Steps 3 blocks per mob so each stands on its own stone. The second mob, for example, is
		// spawned on (3, 0, 0) and must land at x = 3.5, y = 1.0.
		int x = 0;
		for (String mob : mobs) {
			EntityType<?> type = ForgeRegistries.ENTITIES.getValue(new ResourceLocation("brtb", mob));
			SpawnEggItem egg = SpawnEggItem.func_200889_b(type);
			// Each egg is registered under its mob's own id and sits in the mod's item tab.
			assertSame(egg, ForgeRegistries.ITEMS.getValue(new ResourceLocation("brtb", mob)));
			assertSame(BrtbItemsItemGroup.tab, egg.func_77640_w());
			game.set(new BlockPos(x, 0, 0), Blocks.field_150348_b);
			Entity entity = game.spawn(player, type, new BlockPos(x, 0, 0));
			assertSame(type, entity.func_200600_R());
			assertEquals(x + 0.5, entity.func_226277_ct_());
			assertEquals(1.0, entity.func_226278_cu_());
			ResourceLocation texture = renderers.func_78713_a(entity).func_110775_a(entity);
			// The texture the renderer reports must exist as a classpath resource under
			// /assets/<namespace>/<path>.
			assertNotNull(getClass().getResource("/assets/" + texture.func_110624_b() + "/" + texture.func_110623_a()), mob + ": " + texture);
			x += 3;
		}
		// Game.use puts a single egg in the hand each time, so the last spawn leaves the hand
		// empty.
		assertTrue(player.func_184614_ca().func_190926_b(), "the egg is used up");
	}

	@Test
	void diamondSpiderSpawnsWithItsAttributesGoalsAndCobweb() {
		game.set(new BlockPos(2, 0, 2), Blocks.field_150348_b);
		DiamondSpiderEntity.CustomEntity spider = game.spawn(player, DiamondSpiderEntity.entity, new BlockPos(2, 0, 2));
		// Health is 30, matching the first attribute. The other three values are pinned as 6, 40
		// and 0.4.
		assertEquals(30f, spider.func_110143_aJ());
		assertEquals(30.0, attribute(spider, SharedMonsterAttributes.field_111267_a));
		assertEquals(6.0, attribute(spider, SharedMonsterAttributes.field_188791_g));
		assertEquals(40.0, attribute(spider, SharedMonsterAttributes.field_111264_e));
		assertEquals(0.4, attribute(spider, SharedMonsterAttributes.field_111263_d));
		// The movement selector holds priorities 1 to 4, 6 and 7, and priority 5 belongs only to
		// the target selector.
		Map<Integer, List<Class<?>>> moves = new HashMap<>();
		moves.put(1, Arrays.asList(LookRandomlyGoal.class));
		moves.put(2, Arrays.asList(SwimGoal.class));
		moves.put(3, Arrays.asList(RandomWalkingGoal.class));
		moves.put(4, Arrays.asList(RandomSwimmingGoal.class));
		moves.put(6, Arrays.asList(LeapAtTargetGoal.class));
		moves.put(7, Arrays.asList(MeleeAttackGoal.class));
		assertEquals(moves, goals(spider.field_70714_bg));
		assertEquals(Collections.singletonMap(5, Arrays.asList(HurtByTargetGoal.class)), goals(spider.field_70715_bh));
		// The block at the spawn position, (2, 1, 2), must be a cobweb.
		assertSame(Blocks.field_196553_aF, game.world.getBlock(new BlockPos(2, 1, 2)), "its spawn procedure spins a cobweb where it stands");
	}

	@Test
	void diamondSpiderSwimsUpInWaterWhereItSpinsNoCobweb() {
		// Water fills (8, 1, 0), and the egg used there spawns the spider inside it. The water
		// must remain, since no cobweb is spun.
		game.set(new BlockPos(8, 1, 0), Blocks.field_150355_j);
		DiamondSpiderEntity.CustomEntity swimmer = game.spawn(player, DiamondSpiderEntity.entity, new BlockPos(8, 1, 0));
		assertSame(Blocks.field_150355_j, game.world.getBlock(new BlockPos(8, 1, 0)));
		game.set(new BlockPos(4, 0, 0), Blocks.field_150348_b);
		DiamondSpiderEntity.CustomEntity walker = game.spawn(player, DiamondSpiderEntity.entity, new BlockPos(4, 0, 0));
		// After one tick the spider in water has gained 0.005 of upward motion, within 1e-9, while
		// the one on stone has none.
		game.tick();
		assertEquals(0.005, swimmer.func_213322_ci().field_72448_b, 1e-9, "its movement controller lifts it in water");
		assertEquals(0.0, walker.func_213322_ci().field_72448_b);
		assertTrue(swimmer.func_205019_a(game.world), "it may spawn in water");
	}

	@Test
	void diamondSpiderRefusesFallAndDrowningButNotABlow() {
		game.set(new BlockPos(0, 0, 0), Blocks.field_150348_b);
		game.set(new BlockPos(5, 0, 0), Blocks.field_150348_b);
		DiamondSpiderEntity.CustomEntity spider = game.spawn(player, DiamondSpiderEntity.entity, new BlockPos(0, 0, 0));
		UltramarineGuardEntity.CustomEntity guard = game.spawn(player, UltramarineGuardEntity.entity, new BlockPos(5, 0, 0));
		// Both damage sources are refused (false), so health stays at the 30 it spawned with.
		assertFalse(spider.func_70097_a(DamageSource.field_76379_h, 10f));
		assertFalse(spider.func_70097_a(DamageSource.field_76369_e, 10f));
		assertEquals(30f, spider.func_110143_aJ());
		assertTrue(guard.func_70652_k(spider));
		// A guard blow does go through: 30 − 12 = 18.
		assertEquals(18f, spider.func_110143_aJ(), "the guard hits for its attack of 12");
		game.set(new BlockPos(10, 0, 0), Blocks.field_150348_b);
		DiamondCubeEntity.CustomEntity cube = game.spawn(player, DiamondCubeEntity.entity, new BlockPos(10, 0, 0));
		assertTrue(guard.func_70652_k(cube));
		// After the blow to the spider and the blow to the cube, the world has recorded exactly
		// these two sounds, hurt2 first and then hurt.
		assertEquals(Arrays.asList(new ResourceLocation("brtb:entity.diamond.hurt2"), new ResourceLocation("brtb:entity.diamond.hurt")),
				game.world.getSounds().stream().map(sound -> sound.sound.getRegistryName()).collect(Collectors.toList()));
	}

	@Test
	void diamondGhastRegeneratesBelowItsHealthMarksWithItsBossBarShown() throws Exception {
		game.set(new BlockPos(0, 0, 0), Blocks.field_150348_b);
		game.set(new BlockPos(3, 0, 0), Blocks.field_150348_b);
		DiamondGhastEntity.CustomEntity ghast = game.spawn(player, DiamondGhastEntity.entity, new BlockPos(0, 0, 0));
		DiamondGhastEntity.CustomEntity healthy = game.spawn(player, DiamondGhastEntity.entity, new BlockPos(3, 0, 0));
		// The boss bar is a private field read by reflection. getDeclaredField throws, failing the
		// test, if no field has that name.
		Field bossInfo = DiamondGhastEntity.CustomEntity.class.getDeclaredField("bossInfo");
		bossInfo.setAccessible(true);
		ServerBossInfo bar = (ServerBossInfo) bossInfo.get(ghast);
		// The test's player is the only one in the game, and the bar must show to exactly that
		// player.
		assertEquals(Arrays.asList(player), new ArrayList<>(bar.func_186757_c()), "the player nearby sees its boss bar");
		// At 150 health, below the 200 mark, one tick gives amplifier 3, which is Regeneration IV
		// because amplifiers count from 0. The bar reads 150 / 800 = 0.1875.
		ghast.func_70606_j(150f);
		game.tick();
		assertEquals(3, ghast.func_70660_b(Effects.field_76428_l).func_76458_c(), "below 200 health: Regeneration IV");
		assertEquals(150f / 800f, bar.func_186738_f());
		assertNull(healthy.func_70660_b(Effects.field_76428_l), "at full health (800): none");
	}

	@Test
	void creepersHurtThePlayerWhoTouchesThem() {
		game.set(new BlockPos(0, 0, 0), Blocks.field_150348_b);
		game.set(new BlockPos(20, 0, 0), Blocks.field_150348_b);
		// The player stands on the Infernal Creeper's block. The second player starts 10 blocks
		// along z from the Mauve Creeper, out of touch.
		player.func_70107_b(0.5, 1, 0.5);
		ServerPlayerEntity away = game.player(GameType.SURVIVAL);
		away.func_70107_b(20.5, 1, 10.5);
		game.spawn(player, InfernalCreeperEntity.entity, new BlockPos(0, 0, 0));
		game.spawn(player, MauveCreeperEntity.entity, new BlockPos(20, 0, 0));
		game.tick();
		assertTrue(player.func_70027_ad(), "the Infernal Creeper sets the player on fire");
		assertNull(player.func_70660_b(Effects.field_76436_u));
		assertFalse(away.func_70027_ad());
		// Moved onto the Mauve Creeper's block, the second player is poisoned for 100 ticks after
		// one tick.
		away.func_70107_b(20.5, 1, 0.5);
		game.tick();
		assertEquals(100, away.func_70660_b(Effects.field_76436_u).func_76459_b(), "the Mauve Creeper poisons for 100 ticks");
	}

	@Test
	void diamondWarthogBreedsWithGrandideriumIngotsAndGrazesInTheOpen() {
		game.set(new BlockPos(0, 0, 0), Blocks.field_196658_i);
		game.set(new BlockPos(3, 0, 0), Blocks.field_196658_i);
		AnimalEntity fed = game.spawn(player, DiamondWarthogEntity.entity, new BlockPos(0, 0, 0));
		AnimalEntity offered = game.spawn(player, DiamondWarthogEntity.entity, new BlockPos(3, 0, 0));
		player.func_184201_a(EquipmentSlotType.MAINHAND, new ItemStack(GrandideriumIngotItem.block, 2));
		// One ingot of two puts the warthog in love and is used up, leaving 1.
		player.func_190775_a(fed, Hand.MAIN_HAND);
		assertTrue(fed.func_70880_s());
		assertEquals(1, player.func_184614_ca().func_190916_E());
		// Wheat is refused, so the stack stays at 1.
		player.func_184201_a(EquipmentSlotType.MAINHAND, new ItemStack(Items.field_151015_O));
		player.func_190775_a(offered, Hand.MAIN_HAND);
		assertFalse(offered.func_70880_s(), "wheat is not its breeding item");
		assertEquals(1, player.func_184614_ca().func_190916_E());

		EntityType<?> warthog = DiamondWarthogEntity.entity;
		// A seeded Random keeps the placement checks the same on every run.
		Random random = new Random(0);
		// Over grass in the open the placement passes. A stone roof at y = 4 makes it fail ("too
		// dark"), and so does stone instead of grass at x = 6.
		assertTrue(EntitySpawnPlacementRegistry.func_223515_a(warthog, game.world, SpawnReason.SPAWN_EGG, new BlockPos(0, 1, 0), random));
		game.set(new BlockPos(0, 4, 0), Blocks.field_150348_b);
		assertFalse(EntitySpawnPlacementRegistry.func_223515_a(warthog, game.world, SpawnReason.SPAWN_EGG, new BlockPos(0, 1, 0), random), "too dark");
		game.set(new BlockPos(6, 0, 0), Blocks.field_150348_b);
		assertFalse(EntitySpawnPlacementRegistry.func_223515_a(warthog, game.world, SpawnReason.SPAWN_EGG, new BlockPos(6, 1, 0), random), "not grass");
	}

	// The biomes whose spawn lists of the classification hold the type, with its weight and group sizes
	private static Map<String, List<Integer>> spawnedIn(EntityType<?> type, EntityClassification classification) {
		// Map.put returns the previous value, so assertNull fails if one biome lists the type
		// twice. Each value is [weight, min group, max group], for example [20, 4, 4].
		Map<String, List<Integer>> found = new HashMap<>();
		for (Biome biome : ForgeRegistries.BIOMES.getValues())
			for (Biome.SpawnListEntry entry : biome.func_76747_a(classification))
				if (entry.field_200702_b == type)
					assertNull(found.put(biome.getRegistryName().toString(), Arrays.asList(entry.field_76292_a, entry.field_76301_c, entry.field_76299_d)),
							"listed once in " + biome.getRegistryName());
		return found;
	}

	/**
	 * Builds the expected map by giving every named biome the same spawn list.
	 */
	private static Map<String, List<Integer>> each(List<Integer> spawn, String... biomes) {
		Map<String, List<Integer>> expected = new HashMap<>();
		for (String biome : biomes)
			expected.put(biome, spawn);
		return expected;
	}

	// After setup the spawn lists of the biomes that each mob names (and only those) hold it, in its classification
	@Test
	void theBiomesEachMobNamesSpawnItAfterSetup() {
		Game.mod();
		// Exact map equality also checks that no other biome lists the mob.
		assertEquals(each(Arrays.asList(20, 4, 4), "minecraft:nether"), spawnedIn(InfernalCreeperEntity.entity, EntityClassification.MONSTER));
		assertEquals(each(Arrays.asList(30, 4, 4), "brtb:mauve_forest", "brtb:diamond_wastes"),
				spawnedIn(MauveCreeperEntity.entity, EntityClassification.MONSTER));
		assertEquals(each(Arrays.asList(40, 4, 4), "brtb:mauve_forest", "brtb:golden_plains", "brtb:diamond_wastes"),
				spawnedIn(DiamondWarthogEntity.entity, EntityClassification.CREATURE));
		assertTrue(spawnedIn(DiamondWarthogEntity.entity, EntityClassification.MONSTER).isEmpty(), "the warthog is a creature");
		Biome nether = ForgeRegistries.BIOMES.getValue(new ResourceLocation("nether"));
		assertEquals(1, nether.func_76747_a(EntityClassification.MONSTER).size());
		assertTrue(nether.func_76747_a(EntityClassification.CREATURE).isEmpty());
	}
}
