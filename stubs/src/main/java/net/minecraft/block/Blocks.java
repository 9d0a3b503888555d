// Part of the stand-in for Minecraft 1.15.2 and Forge 31 (no registry serves them).
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.fluid.Fluids;
import net.minecraft.fluid.IFluidState;
import net.minecraftforge.registries.ForgeRegistries;

// The vanilla blocks that the mod names, registered under their vanilla names
public class Blocks {
	public static final Block field_150350_a = register("air", new Block(Block.Properties.func_200945_a(Material.field_151579_a).func_200942_a()));
	public static final Block field_150348_b = register("stone", rock(1.5f));
	public static final Block field_196650_c = register("granite", rock(1.5f));
	public static final Block field_196654_e = register("diorite", rock(1.5f));
	public static final Block field_196656_g = register("andesite", rock(1.5f));
	public static final Block field_196658_i = register("grass_block", new Block(Block.Properties.func_200945_a(Material.field_151577_b).func_200948_a(0.6f, 0.6f)));
	public static final Block field_150351_n = register("gravel", new Block(Block.Properties.func_200945_a(Material.field_151595_p).func_200948_a(0.6f, 0.6f)));
	public static final Block field_150355_j = register("water", new Block(Block.Properties.func_200945_a(Material.field_151586_h).func_200942_a()) {
		@Override
		public IFluidState func_204507_t(BlockState state) {
			// Every water block gives the still-water fluid state here; in Minecraft the water
			// block has a level property, and its flowing levels give flowing water.
			return Fluids.field_204546_a.func_207188_f();
		}
	});
	public static final Block field_196553_aF = register("cobweb", new Block(Block.Properties.func_200945_a(Material.field_151569_G).func_200942_a().func_200948_a(4f, 4f)));
	/**
	 * Resistance is 6 here; Minecraft gives end stone a resistance of 9.
	 */
	public static final Block field_150377_bs = register("end_stone", rock(3f));
	public static final Block field_150384_bq = register("end_portal", new Block(Block.Properties.func_200945_a(Material.field_151567_E).func_200942_a()));
	/**
	 * Resistance is 6 here; Minecraft gives the end portal frame a resistance of 3600000.
	 */
	public static final Block field_150378_br = register("end_portal_frame", rock(-1f));
	public static final Block field_180397_cI = register("prismarine", rock(1.5f));
	public static final Block field_196703_eM = register("skeleton_skull", head());
	public static final Block field_196705_eO = register("wither_skeleton_skull", head());
	public static final Block field_196708_eQ = register("zombie_head", head());
	public static final Block field_196714_eU = register("creeper_head", head());

	private static Block rock(float hardness) {
		return new Block(Block.Properties.func_200945_a(Material.field_151576_e).func_200948_a(hardness, 6f));
	}

	private static Block head() {
		return new Block(Block.Properties.func_200945_a(Material.field_151585_k).func_200948_a(1f, 1f));
	}

	private static Block register(String name, Block block) {
		ForgeRegistries.BLOCKS.register(block.setRegistryName("minecraft:" + name));
		return block;
	}
}
