/*
 * Registers a block under brtb:azuri_folium, gives it a BlockItem in the BrtbblocksItemGroup tab,
 * and connects player removal of the block to AzuriUpdate2Procedure. initElements only queues
 * suppliers. The item supplier reads the injected block field, so it must run after the block is
 * registered and the holder is filled. When a player removes the block, the superclass removal
 * runs first, and the procedure then receives the player, the position and the world.
 */
package tgc.brt.block;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.fluid.IFluidState;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.storage.loot.LootContext;
import net.minecraftforge.registries.ObjectHolder;

import tgc.brt.BrtbModElements;
import tgc.brt.itemgroup.BrtbblocksItemGroup;
import tgc.brt.procedures.AzuriUpdate2Procedure;

@BrtbModElements.ModElement.Tag
public class AzuriFoliumBlock extends BrtbModElements.ModElement {

	/**
	 * Forge's object holder injection fills this once brtb:azuri_folium is registered, and it is
	 * null before then. That is why the BlockItem is built inside a supplier instead of eagerly.
	 */
	@ObjectHolder("brtb:azuri_folium")
	public static final Block block = null;

	public AzuriFoliumBlock(BrtbModElements instance) {
		super(instance, 5031);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		elements.items.add(
				() -> new BlockItem(block, new Item.Properties().func_200916_a(BrtbblocksItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}

	public static class CustomBlock extends Block {

		public CustomBlock() {
			super(Block.Properties.func_200945_a(Material.field_151584_j).func_200947_a(SoundType.field_185850_c).func_200948_a(0.2f, 0.2f).func_200951_a(0));
			setRegistryName("azuri_folium");
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// Falls back to a single stack of Blocks.field_150350_a only when the superclass list
			// is empty; a non-empty superclass result is returned unchanged.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(Blocks.field_150350_a, 1));
		}

		@Override
		public boolean removedByPlayer(BlockState blockstate, World world, BlockPos pos, PlayerEntity entity, boolean willHarvest, IFluidState fluid) {
			// The normal removal runs first and its result is kept, so the value returned to the
			// caller is the superclass's, whatever the procedure does.
			boolean retval = super.removedByPlayer(blockstate, world, pos, entity, willHarvest, fluid);
			int x = pos.func_177958_n();
			int y = pos.func_177956_o();
			int z = pos.func_177952_p();
			// The coordinates go in as boxed Integers under the keys x, y and z, next to the
			// entity and world keys.
			Map<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("entity", entity);
			$_dependencies.put("x", x);
			$_dependencies.put("y", y);
			$_dependencies.put("z", z);
			$_dependencies.put("world", world);
			AzuriUpdate2Procedure.executeProcedure($_dependencies);
			return retval;
		}

	}

}
