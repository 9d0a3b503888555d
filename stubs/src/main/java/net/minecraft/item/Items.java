// Part of the stand-in for Minecraft 1.15.2 and Forge 31 (no registry serves them).
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraftforge.registries.ForgeRegistries;

// The vanilla items that the mod names, registered under their vanilla names
public class Items {
	public static final Item field_190931_a = register("air", new Item(new Item.Properties()));
	public static final Item field_151035_b = register("iron_pickaxe", new PickaxeItem(ItemTier.IRON, 1, -2.8f, new Item.Properties()));
	public static final Item field_151045_i = register("diamond", new Item(new Item.Properties()));
	public static final Item field_179562_cC = register("prismarine_shard", new Item(new Item.Properties()));
	public static final Item field_179563_cD = register("prismarine_crystals", new Item(new Item.Properties()));
	public static final Item field_151015_O = register("wheat", new Item(new Item.Properties()));

	// Each vanilla block but air, fluids and portals gets its block item
	static {
		for (Block block : ForgeRegistries.BLOCKS.getValues())
			if (block.func_199767_j() == field_190931_a && block.func_176223_P().func_185904_a().func_76220_a())
				register(block.getRegistryName().func_110623_a(), new BlockItem(block, new Item.Properties()));
	}

	private static Item register(String name, Item item) {
		ForgeRegistries.ITEMS.register(item.setRegistryName("minecraft:" + name));
		return item;
	}
}
