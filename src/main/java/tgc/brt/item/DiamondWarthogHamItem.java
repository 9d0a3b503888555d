/*
 * Registers a food item whose nested FoodItemCustom builds its Food from a Food.Builder chain.
 * After the base func_77654_b finishes, it runs DiamondWarthogHamFoodEatenProcedure with the
 * entity. Forge fills the static holder under the registry name set in the constructor.
 */
package tgc.brt.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.LivingEntity;
import net.minecraft.item.Food;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.UseAction;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;

import tgc.brt.BrtbModElements;
import tgc.brt.itemgroup.BrtbItemsItemGroup;
import tgc.brt.procedures.DiamondWarthogHamFoodEatenProcedure;

@BrtbModElements.ModElement.Tag
public class DiamondWarthogHamItem extends BrtbModElements.ModElement {
	@ObjectHolder("brtb:diamond_warthog_ham")
	public static final Item block = null;
	public DiamondWarthogHamItem(BrtbModElements instance) {
		super(instance, 1110);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new FoodItemCustom());
	}

	public static class FoodItemCustom extends Item {
		public FoodItemCustom() {
			// Compared with the azuri fruit, this chain passes 10 and 4f and adds func_221455_b
			// and func_221451_a before func_221453_d produces the Food.
			super(new Item.Properties().func_200916_a(BrtbItemsItemGroup.tab).func_200917_a(64).func_221540_a(
					(new Food.Builder()).func_221456_a(10).func_221454_a(4f).func_221455_b().func_221451_a()
					.func_221453_d()));
			setRegistryName("diamond_warthog_ham");
		}

		@Override
		public UseAction func_77661_b(ItemStack par1ItemStack) {
			return UseAction.EAT;
		}

		@Override
		public ItemStack func_77654_b(ItemStack itemstack, World world, LivingEntity entity) {
			// The base method runs first, so the procedure acts after the default handling, and
			// the stack that method returned is passed back unchanged.
			ItemStack retval = super.func_77654_b(itemstack, world, entity);
			double x = entity.func_226277_ct_();
			double y = entity.func_226278_cu_();
			double z = entity.func_226281_cx_();
			Map<String, Object> $_dependencies = new HashMap<>();
			// Only the entity goes into the map; the stack and world are not given to the
			// procedure.
			$_dependencies.put("entity", entity);
			DiamondWarthogHamFoodEatenProcedure.executeProcedure($_dependencies);
			return retval;
		}
	}
}
