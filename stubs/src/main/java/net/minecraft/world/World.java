// Part of the stand-in for Minecraft 1.15.2 and Forge 31 (no registry serves them).
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.fluid.Fluid;
import net.minecraft.fluid.IFluidState;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.dimension.Dimension;
import net.minecraft.world.dimension.DimensionType;
import net.minecraft.world.gen.Heightmap;
import net.minecraft.world.gen.feature.template.Template;

// A world of block states by position (air elsewhere) and entities; what it is asked to do is recorded
public class World implements IWorld {
	public final boolean field_72995_K;
	public final Random field_73012_v;
	protected final Dimension field_73011_w;
	private final MinecraftServer server;
	private final Map<BlockPos, BlockState> blocks = new HashMap<>();
	private final List<Entity> entities = new ArrayList<>();
	private final List<Template.Placed> placedTemplates = new ArrayList<>();
	private final List<PlayedSound> sounds = new ArrayList<>();
	private final List<Explosion> explosions = new ArrayList<>();
	private final ITickList<Fluid> fluidTicks = new ITickList<>();
	private final long seed;

	public World(MinecraftServer server, DimensionType type, boolean remote, long seed) {
		this.server = server;
		this.field_72995_K = remote;
		this.seed = seed;
		// The random is seeded from the world seed here; the game's world random is not tied to
		// the seed.
		this.field_73012_v = new Random(seed);
		this.field_73011_w = type.create(this);
	}

	public World func_201672_e() {
		return this;
	}

	public MinecraftServer func_73046_m() {
		return server;
	}

	public Dimension func_201675_m() {
		return field_73011_w;
	}

	// the biome that its dimension's generator puts at pos
	public Biome func_226691_t_(BlockPos pos) {
		return field_73011_w.func_186060_c().func_202090_b().func_225526_b_(pos.func_177958_n() >> 2, pos.func_177956_o() >> 2, pos.func_177952_p() >> 2);
	}

	public Random func_201674_k() {
		return field_73012_v;
	}

	public long func_72905_C() {
		return seed;
	}

	/**
	 * Every unset position reads as air here, at any height; the game gives void air outside the
	 * build height.
	 */
	public BlockState func_180495_p(BlockPos pos) {
		return blocks.getOrDefault(pos, Blocks.field_150350_a.func_176223_P());
	}

	public IFluidState func_204610_c(BlockPos pos) {
		return func_180495_p(pos).func_204520_s();
	}

	public boolean func_175623_d(BlockPos pos) {
		return func_180495_p(pos).func_177230_c() == Blocks.field_150350_a;
	}

	// nothing but air above the position
	public boolean func_175710_j(BlockPos pos) {
		// Any block above, even glass, hides the sky here; the game goes by the sky light reaching
		// the spot.
		for (BlockPos other : blocks.keySet())
			if (other.func_177958_n() == pos.func_177958_n() && other.func_177952_p() == pos.func_177952_p() && other.func_177956_o() > pos.func_177956_o())
				return false;
		return true;
	}

	// Sets the state; a block that changes is told it was added
	public boolean func_180501_a(BlockPos pos, BlockState state, int flags) {
		// Flags are ignored and true is always returned; unlike the game, neighbours get no update
		// and the old block is not told it was replaced.
		BlockState old = func_180495_p(pos);
		if (state.func_177230_c() == Blocks.field_150350_a)
			blocks.remove(pos);
		else
			blocks.put(pos, state);
		if (old.func_177230_c() != state.func_177230_c())
			state.func_177230_c().func_220082_b(state, this, pos, old, false);
		return true;
	}

	public boolean func_175656_a(BlockPos pos, BlockState state) {
		return func_180501_a(pos, state, 3);
	}

	public boolean func_217376_c(Entity entity) {
		entity.field_70170_p = this;
		entities.add(entity);
		return true;
	}

	public List<Entity> getEntities() {
		return entities;
	}

	// the templates placed in this world, in order
	public List<Template.Placed> getPlacedTemplates() {
		return placedTemplates;
	}

	public List<Entity> func_72839_b(Entity except, AxisAlignedBB box) {
		List<Entity> found = new ArrayList<>();
		for (Entity entity : entities)
			if (entity != except && entity.func_174813_aQ().func_72326_a(box))
				found.add(entity);
		return found;
	}

	public DifficultyInstance func_175649_E(BlockPos pos) {
		return new DifficultyInstance();
	}

	// sounds are recorded as asked for, not played
	public void func_184148_a(@Nullable PlayerEntity player, double x, double y, double z, SoundEvent sound, SoundCategory category, float volume,
			float pitch) {
		sounds.add(new PlayedSound(player, x, y, z, sound, category, volume, pitch));
	}

	public List<PlayedSound> getSounds() {
		return sounds;
	}

	// explosions are recorded as asked for: nothing is blown up
	public Explosion func_217385_a(@Nullable Entity exploder, double x, double y, double z, float size, Explosion.Mode mode) {
		Explosion explosion = new Explosion(this, exploder, x, y, z, size, mode);
		explosions.add(explosion);
		return explosion;
	}

	public List<Explosion> getExplosions() {
		return explosions;
	}

	public ITickList<Fluid> func_205219_F_() {
		return fluidTicks;
	}

	// one above the highest non-air block of the column (0 when it is empty)
	public int func_201676_a(Heightmap.Type type, int x, int z) {
		// The heightmap type is ignored, so blocks that the game's chosen heightmap would skip
		// still raise the column.
		int top = 0;
		for (BlockPos pos : blocks.keySet())
			if (pos.func_177958_n() == x && pos.func_177952_p() == z)
				top = Math.max(top, pos.func_177956_o() + 1);
		return top;
	}

	public Map<BlockPos, BlockState> getBlocks() {
		return blocks;
	}

	public Block getBlock(BlockPos pos) {
		return func_180495_p(pos).func_177230_c();
	}

	// A sound as the world was asked to play it (nothing is heard)
	public static class PlayedSound {
		public final PlayerEntity player;
		public final double x, y, z;
		public final SoundEvent sound;
		public final SoundCategory category;
		public final float volume, pitch;

		PlayedSound(PlayerEntity player, double x, double y, double z, SoundEvent sound, SoundCategory category, float volume, float pitch) {
			this.player = player;
			this.x = x;
			this.y = y;
			this.z = z;
			this.sound = sound;
			this.category = category;
			this.volume = volume;
			this.pitch = pitch;
		}
	}
}
