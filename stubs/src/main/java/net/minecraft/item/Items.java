// Part of the stand-in for Minecraft 1.15.2 and Forge 31 (no registry serves them).
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraftforge.registries.ForgeRegistries;

// The vanilla items that the mod names, registered under their vanilla names
public class Items {
	/**
	 * Air is a plain item here, not tied to the air block as Minecraft's air item is.
	 */
	public static final Item field_190931_a = register("air", new Item(new Item.Properties()));
	/**
	 * No item here is given a creative tab, unlike Minecraft, which puts the apple under food and
	 * the swords under combat.
	 */
	public static final Item field_151034_e = register("apple", new Item(new Item.Properties().func_221540_a(new Food.Builder().func_221456_a(4).func_221454_a(0.3f).func_221453_d())));
	public static final Item field_151045_i = register("diamond", new Item(new Item.Properties()));
	public static final Item field_151041_m = register("wooden_sword", new SwordItem(ItemTier.WOOD, 3, -2.4f, new Item.Properties()));
	public static final Item field_151039_o = register("wooden_pickaxe", new PickaxeItem(ItemTier.WOOD, 1, -2.8f, new Item.Properties()));
	public static final Item field_151052_q = register("stone_sword", new SwordItem(ItemTier.STONE, 3, -2.4f, new Item.Properties()));
	public static final Item field_151050_s = register("stone_pickaxe", new PickaxeItem(ItemTier.STONE, 1, -2.8f, new Item.Properties()));
	public static final Item field_151040_l = register("iron_sword", new SwordItem(ItemTier.IRON, 3, -2.4f, new Item.Properties()));
	public static final Item field_151035_b = register("iron_pickaxe", new PickaxeItem(ItemTier.IRON, 1, -2.8f, new Item.Properties()));
	public static final Item field_151048_u = register("diamond_sword", new SwordItem(ItemTier.DIAMOND, 3, -2.4f, new Item.Properties()));
	public static final Item field_151046_w = register("diamond_pickaxe", new PickaxeItem(ItemTier.DIAMOND, 1, -2.8f, new Item.Properties()));
	public static final Item field_151010_B = register("golden_sword", new SwordItem(ItemTier.GOLD, 3, -2.4f, new Item.Properties()));
	public static final Item field_151005_D = register("golden_pickaxe", new PickaxeItem(ItemTier.GOLD, 1, -2.8f, new Item.Properties()));
	public static final Item field_151015_O = register("wheat", new Item(new Item.Properties()));
	public static final Item field_151166_bC = register("emerald", new Item(new Item.Properties()));
	public static final Item field_151059_bz = register("fire_charge", new Item(new Item.Properties()));
	public static final Item field_179562_cC = register("prismarine_shard", new Item(new Item.Properties()));
	public static final Item field_179563_cD = register("prismarine_crystals", new Item(new Item.Properties()));

	// Each vanilla block but air, fluids and portals gets its block item
	static {
		// Each registered block whose item is still air, outside the skipped materials, gets a
		// block item under its own name; in Minecraft some blocks, such as wall torches, have no
		// item, and the redstone wire's item is named redstone.
		for (Block block : ForgeRegistries.BLOCKS.getValues()) {
			Material material = block.func_176223_P().func_185904_a();
			if (block.func_199767_j() == field_190931_a && material != Material.field_151579_a && !material.func_76224_d() && material != Material.field_151567_E)
				register(block.getRegistryName().func_110623_a(), new BlockItem(block, new Item.Properties()));
		}
	}

	private static Item register(String name, Item item) {
		ForgeRegistries.ITEMS.register(item.setRegistryName("minecraft:" + name));
		return item;
	}
}
