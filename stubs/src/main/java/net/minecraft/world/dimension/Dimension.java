// Part of the stand-in for Minecraft 1.15.2 and Forge 31 (no registry serves them).
package net.minecraft.world.dimension;

import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.ChunkPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraftforge.common.extensions.IForgeDimension;

// A world's dimension. The stand-in's vanilla dimensions are plain: no terrain, sky or spawn search of their own
public class Dimension implements IForgeDimension {
	protected final World field_76579_a;
	protected boolean field_76576_e;
	private final DimensionType type;

	public Dimension(World world, DimensionType type, float lightBrightness) {
		this.field_76579_a = world;
		this.type = type;
	}

	public DimensionType func_186058_p() {
		return type;
	}

	public ChunkGenerator<?> func_186060_c() {
		throw new UnsupportedOperationException("The stand-in generates no vanilla terrain");
	}

	public boolean func_177500_n() {
		return field_76576_e;
	}

	// the surface world, where players respawn, is the overworld
	public boolean func_76569_d() {
		return type == DimensionType.field_223227_a_;
	}

	public boolean func_76567_e() {
		return func_76569_d();
	}

	public BlockPos func_206920_a(ChunkPos chunkPos, boolean checkValid) {
		return null;
	}

	public BlockPos func_206921_a(int x, int z, boolean checkValid) {
		return null;
	}

	// sky and fog belong to a renderer the stand-in does not have
	public float func_76563_a(long worldTime, float partialTicks) {
		throw new UnsupportedOperationException("No vanilla sky in the stand-in");
	}

	public Vec3d func_76562_b(float celestialAngle, float partialTicks) {
		throw new UnsupportedOperationException("No vanilla fog in the stand-in");
	}

	public boolean func_76568_b(int x, int z) {
		return false;
	}
}
