// Part of the stand-in for Minecraft 1.15.2 and Forge 31 (no registry serves them).
package net.minecraft.world.gen.feature.template;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;

// A structure template by name; there are no .nbt files, so placing it records name, position and settings in the world
public class Template {
	private final ResourceLocation name;

	public Template(ResourceLocation name) {
		this.name = name;
	}

	public void func_186260_a(IWorld world, BlockPos pos, PlacementSettings settings) {
		world.func_201672_e().getPlacedTemplates().add(new Placed(name, pos, settings));
	}

	// one placing of a template, as the world records it
	public static class Placed {
		public final ResourceLocation name;
		public final BlockPos pos;
		public final PlacementSettings settings;

		Placed(ResourceLocation name, BlockPos pos, PlacementSettings settings) {
			this.name = name;
			this.pos = pos;
			this.settings = settings;
		}
	}
}
