// Part of the stand-in for Minecraft 1.15.2 and Forge 31 (no registry serves them).
package net.minecraft.block.material;

/**
 * Only the solid, liquid, replaceable and tool flags are kept; Minecraft's materials also carry a
 * map colour, movement blocking, flammability, opacity and push reaction.
 */
public final class Material {
	public static final Material field_151579_a = new Material(false, false, true, true);
	public static final Material field_151586_h = new Material(false, true, true, true);
	public static final Material field_151567_E = new Material(false, false, false, true);
	public static final Material field_151585_k = new Material(false, false, false, true);
	public static final Material field_151577_b = new Material(true, false, false, true);
	public static final Material field_151578_c = new Material(true, false, false, true);
	public static final Material field_151575_d = new Material(true, false, false, true);
	public static final Material field_151576_e = new Material(true, false, false, false);
	public static final Material field_151573_f = new Material(true, false, false, false);
	public static final Material field_151584_j = new Material(true, false, false, true);
	public static final Material field_151570_A = new Material(true, false, false, true);
	public static final Material field_151595_p = new Material(true, false, false, true);
	public static final Material field_151569_G = new Material(false, false, false, false);
	private final boolean solid;
	private final boolean liquid;
	private final boolean replaceable;
	private final boolean toolNotRequired;

	private Material(boolean solid, boolean liquid, boolean replaceable, boolean toolNotRequired) {
		this.toolNotRequired = toolNotRequired;
		this.solid = solid;
		this.liquid = liquid;
		this.replaceable = replaceable;
	}

	public boolean func_76220_a() {
		return solid;
	}

	public boolean func_76224_d() {
		return liquid;
	}

	public boolean func_76222_j() {
		return replaceable;
	}

	public boolean func_76229_l() {
		return toolNotRequired;
	}
}
