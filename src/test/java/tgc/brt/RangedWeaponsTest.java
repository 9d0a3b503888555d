/*
 * Drives DynamiteGunLevel1Item through release, which places a player, uses a fresh gun in the air
 * and then stops using it. The world is then inspected: shots lists the gun's ArrowCustomEntity
 * projectiles, and the world's recorded sounds and explosions show what the release did. Ammo use,
 * gun damage and pickup status are checked for each game mode, then a single tick of the shot is
 * run into a block or a mob.
 */
package tgc.brt;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import net.minecraft.block.Blocks;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.Explosion;
import net.minecraft.world.GameType;
import net.minecraft.world.World;

import tgc.brt.item.DynamiteGunLevel1Item;
import tgc.brt.item.DynamiteStickItem;

// Ranged weapons: releasing a dynamite gun uses a stick, shoots it, plays the sound; the dynamite explodes where it lands
class RangedWeaponsTest {
	private final Game game = new Game();

	// The player, standing at (0.5, 1, 0.5) facing south, draws and releases a level-1 gun
	private ItemStack release(ServerPlayerEntity player) {
		player.func_70107_b(0.5, 1, 0.5);
		// A new stack on each call starts at damage 0, so func_77952_i afterwards shows only this
		// release's wear.
		ItemStack gun = new ItemStack(DynamiteGunLevel1Item.block);
		game.useInAir(player, gun);
		player.func_184597_cx();
		return gun;
	}

	private List<AbstractArrowEntity> shots() {
		return game.world.getEntities().stream().filter(e -> e instanceof DynamiteGunLevel1Item.ArrowCustomEntity)
				.map(e -> (AbstractArrowEntity) e).collect(Collectors.toList());
	}

	@Test
	void aSurvivalPlayerShootsItsOneStick() {
		ServerPlayerEntity player = game.player(GameType.SURVIVAL);
		// Slot 5 holds the only stick; after the shot that slot must be empty and the gun's damage
		// must be 1.
		player.field_71071_by.field_70462_a.set(5, new ItemStack(DynamiteStickItem.block));
		ItemStack gun = release(player);
		assertEquals(1, shots().size());
		assertTrue(player.field_71071_by.field_70462_a.get(5).func_190926_b());
		assertEquals(1, gun.func_77952_i());
		// The dynamite primed sound must be the first one recorded, in the PLAYERS category.
		World.PlayedSound sound = game.world.getSounds().get(0);
		assertEquals(new ResourceLocation("brtb:entity.dynamite.primed"), sound.sound.getRegistryName());
		assertEquals(SoundCategory.PLAYERS, sound.category);
	}

	@Test
	void withoutAmmoOnlyACreativePlayerShoots() {
		// With no sticks, the survival player produces neither a shot nor any sound.
		release(game.player(GameType.SURVIVAL));
		assertTrue(shots().isEmpty());
		assertTrue(game.world.getSounds().isEmpty());

		ServerPlayerEntity creative = game.player(GameType.CREATIVE);
		// The creative player holds three sticks and still has three after shooting, the gun takes
		// no damage, and the shot's field_70251_a is CREATIVE_ONLY.
		ItemStack sticks = new ItemStack(DynamiteStickItem.block, 3);
		creative.field_71071_by.field_70462_a.set(5, sticks);
		ItemStack gun = release(creative);
		assertEquals(1, shots().size());
		assertEquals(AbstractArrowEntity.PickupStatus.CREATIVE_ONLY, shots().get(0).field_70251_a);
		assertEquals(3, sticks.func_190916_E());
		assertEquals(0, gun.func_77952_i());
	}

	@Test
	void dynamiteExplodesWhereItLands() {
		// The block at (0, 2, 3) lies in the shot's path south of the shooter.
		game.set(new BlockPos(0, 2, 3), Blocks.field_150348_b);
		release(game.player(GameType.CREATIVE));
		AbstractArrowEntity shot = shots().get(0);
		// One tick is expected to carry the shot into the block, so the first explosion recorded
		// is the one it made.
		shot.func_70071_h_();
		Explosion explosion = game.world.getExplosions().get(0);
		// A block hit explodes at size 2, while a mob hit in the last test gives size 1;
		// afterwards func_70089_S() must be false for the shot.
		assertEquals(2f, explosion.getSize());
		Vec3d at = explosion.getPosition();
		// new BlockPos from doubles floors each coordinate, so any explosion point inside the
		// struck block passes.
		assertEquals(new BlockPos(0, 2, 3), new BlockPos(at.field_72450_a, at.field_72448_b, at.field_72449_c));
		assertFalse(shot.func_70089_S());
	}

	@Test
	void dynamiteHittingAMobHurtsItAndExplodesWeakly() {
		// The zombie stands at z 2.5, two blocks south of the shooter and in the shot's path.
		LivingEntity zombie = game.spawn(EntityType.field_200725_aD, 0.5, 1, 2.5);
		// health is kept within the max health attribute: room enough to see the whole hit
		zombie.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(100);
		zombie.func_70606_j(100);
		release(game.player(GameType.CREATIVE));
		shots().get(0).func_70071_h_();
		// The expected 60 is 100 minus the product of 4 and 10, with no explosion damage counted.
		assertEquals(100 - 4 * 10, zombie.func_110143_aJ(), "speed 4 times damage 10");
		assertTrue(zombie.func_70027_ad(), "the burning dynamite sets it on fire");
		// func_85035_bI must stay 0, since the dynamite does not stay stuck in the mob.
		assertEquals(0, zombie.func_85035_bI(), "the dynamite does not stick");
		assertEquals(1f, game.world.getExplosions().get(0).getSize());
	}
}
