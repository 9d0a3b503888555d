// Part of the stand-in for Minecraft 1.15.2 and Forge 31 (no registry serves them).
package net.minecraft.world.gen.feature.template;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.util.Mirror;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.ChunkPos;

// How a template is placed, as it was given: turned, mirrored, with its random, processors, bounding chunk, with or without its entities
public class PlacementSettings {
	private Rotation rotation = Rotation.NONE;
	private Mirror mirror = Mirror.NONE;
	private Random random;
	private final List<BlockIgnoreStructureProcessor> processors = new ArrayList<>();
	private ChunkPos boundingChunk;
	private boolean ignoreEntities;

	public PlacementSettings func_186220_a(Rotation rotation) {
		this.rotation = rotation;
		return this;
	}

	public PlacementSettings func_186214_a(Mirror mirror) {
		this.mirror = mirror;
		return this;
	}

	public PlacementSettings func_189950_a(Random random) {
		this.random = random;
		return this;
	}

	public PlacementSettings func_215222_a(BlockIgnoreStructureProcessor processor) {
		processors.add(processor);
		return this;
	}

	public PlacementSettings func_186218_a(ChunkPos boundingChunk) {
		this.boundingChunk = boundingChunk;
		return this;
	}

	public PlacementSettings func_186222_a(boolean ignoreEntities) {
		this.ignoreEntities = ignoreEntities;
		return this;
	}

	public Rotation func_186215_c() {
		return rotation;
	}
}
