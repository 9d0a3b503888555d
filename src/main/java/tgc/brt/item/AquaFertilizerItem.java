/*
 * Registers an item under brtb:aqua_fertilizer that, on each use against a block, runs
 * AquaFertilizerRightClickedOnBlockProcedure. It hands the procedure the world, the using player
 * and the integer coordinates of the clicked position. Apart from that hook, the item only
 * overrides three methods to return constants.
 */
package tgc.brt.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.BlockState;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemUseContext;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;

import tgc.brt.BrtbModElements;
import tgc.brt.itemgroup.BrtbItemsItemGroup;
import tgc.brt.procedures.AquaFertilizerRightClickedOnBlockProcedure;

@BrtbModElements.ModElement.Tag
public class AquaFertilizerItem extends BrtbModElements.ModElement {
	/**
	 * Forge's object holder fills this once brtb:aqua_fertilizer is registered, and it stays null
	 * before that.
	 */
	@ObjectHolder("brtb:aqua_fertilizer")
	public static final Item block = null;
	public AquaFertilizerItem(BrtbModElements instance) {
		super(instance, 5044);
	}
	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}
	public static class ItemCustom extends Item {
		public ItemCustom() {
			super(new Item.Properties().func_200916_a(BrtbItemsItemGroup.tab).func_200917_a(64));
			setRegistryName("aqua_fertilizer");
		}
		/**
		 * The next two overrides return 0 and the one after returns 1, all ignoring their
		 * arguments.
		 */
		@Override
		public int func_77619_b() {
			return 0;
		}
		@Override
		public int func_77626_a(ItemStack itemstack) {
			return 0;
		}
		@Override
		public float func_150893_a(ItemStack par1ItemStack, BlockState par2Block) {
			return 1;
		}
		@Override
		public ActionResultType func_195939_a(ItemUseContext context) {
			// The inherited handling runs first and its result is returned untouched. The
			// procedure is called afterwards on every use, whatever that result was.
			ActionResultType retval = super.func_195939_a(context);
			World world = context.func_195991_k();
			BlockPos pos = context.func_195995_a();
			PlayerEntity entity = context.func_195999_j();
			int x = pos.func_177958_n();
			int y = pos.func_177956_o();
			int z = pos.func_177952_p();
			// The map uses string keys with coordinates boxed as Integers, so the procedure has to
			// read these exact names and types.
			Map<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("entity", entity);
			$_dependencies.put("x", x);
			$_dependencies.put("y", y);
			$_dependencies.put("z", z);
			$_dependencies.put("world", world);
			AquaFertilizerRightClickedOnBlockProcedure.executeProcedure($_dependencies);
			return retval;
		}
	}
}
