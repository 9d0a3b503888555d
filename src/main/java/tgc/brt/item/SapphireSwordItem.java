/*
 * Registers a SwordItem named sapphire_sword in the BrtbGearItemGroup tab, with an anonymous tier
 * of fixed constants and an override that runs SapphireMobHitProcedure whenever func_77644_a is
 * called. The superclass handling runs first and its result is returned unchanged, so the
 * procedure adds behaviour without altering that result.
 */
package tgc.brt.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.LivingEntity;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SwordItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;

import tgc.brt.BrtbModElements;
import tgc.brt.itemgroup.BrtbGearItemGroup;
import tgc.brt.procedures.SapphireMobHitProcedure;

@BrtbModElements.ModElement.Tag
public class SapphireSwordItem extends BrtbModElements.ModElement {

	/**
	 * Injected by Forge after registration and null until then.
	 */
	@ObjectHolder("brtb:sapphire_sword")
	public static final Item block = null;

	public SapphireSwordItem(BrtbModElements instance) {
		super(instance, 5121);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new SwordItem(new IItemTier() {
			public int func_200926_a() {return 1400;}
			public float func_200928_b() {return 9f;}
			public float func_200929_c() {return 3f;}
			public int func_200925_d() {return 3;}
			public int func_200927_e() {return 20;}
			// Built from an empty argument list, so no item stack is supplied to the ingredient.
			public Ingredient func_200924_f() {return Ingredient.func_193369_a();}
		}, 3, -0.8f, new Item.Properties().func_200916_a(BrtbGearItemGroup.tab)) {
			@Override
			public boolean func_77644_a(ItemStack itemstack, LivingEntity entity, LivingEntity sourceentity) {
				// The superclass runs before the procedure, and its return value is what this
				// override returns.
				boolean retval = super.func_77644_a(itemstack, entity, sourceentity);
				double x = entity.func_226277_ct_();
				double y = entity.func_226278_cu_();
				double z = entity.func_226281_cx_();
				World world = entity.field_70170_p;
				{
					// Only the first LivingEntity parameter is passed, under the key entity;
					// sourceentity and the position are not forwarded.
					Map<String, Object> $_dependencies = new HashMap<>();
					$_dependencies.put("entity", entity);
					SapphireMobHitProcedure.executeProcedure($_dependencies);
				}
				return retval;
			}
		}.setRegistryName("sapphire_sword"));
	}
}
