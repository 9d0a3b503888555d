/*
 * Registers a dioptase hoe as a deferred HoeItem whose tier matches the dioptase axe's except one
 * value. A func_77644_a override forwards the entity argument to the shared DioptasePickaxe
 * procedure after the base call.
 */
package tgc.brt.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.LivingEntity;
import net.minecraft.item.HoeItem;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;

import tgc.brt.BrtbModElements;
import tgc.brt.itemgroup.BrtbGearItemGroup;
import tgc.brt.procedures.DioptasePickaxeLivingEntityIsHitWithToolProcedure;

@BrtbModElements.ModElement.Tag
public class DioptaseHoeItem extends BrtbModElements.ModElement {
	@ObjectHolder("brtb:dioptase_hoe")
	public static final Item block = null;
	public DioptaseHoeItem(BrtbModElements instance) {
		super(instance, 1173);
	}

	@Override
	public void initElements() {
		// This HoeItem constructor takes a single float after the tier, here 0f, as the attack
		// speed.
		elements.items.add(() -> (Item) new HoeItem(new IItemTier() {
			public int func_200926_a() {
				return 3292;
			}

			public float func_200928_b() {
				return 18f;
			}

			public float func_200929_c() {
				// Returns 6f where the axe tier returns 14f; every other tier value is the same as
				// the axe's.
				return 6f;
			}

			public int func_200925_d() {
				return 5;
			}

			public int func_200927_e() {
				return 32;
			}

			public Ingredient func_200924_f() {
				// Built fresh per call from one-count stacks of the crystals and gem holders.
				return Ingredient.func_193369_a(new ItemStack(DioptaseCrystalsItem.block, (int) (1)), new ItemStack(DioptaseGemItem.block, (int) (1)));
			}
		}, 0f, new Item.Properties().func_200916_a(BrtbGearItemGroup.tab)) {
			@Override
			public boolean func_77644_a(ItemStack itemstack, LivingEntity entity, LivingEntity sourceentity) {
				// The base call's boolean is kept and returned, and the map holds only the
				// "entity" key.
				boolean retval = super.func_77644_a(itemstack, entity, sourceentity);
				double x = entity.func_226277_ct_();
				double y = entity.func_226278_cu_();
				double z = entity.func_226281_cx_();
				World world = entity.field_70170_p;
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				DioptasePickaxeLivingEntityIsHitWithToolProcedure.executeProcedure($_dependencies);
				return retval;
			}
		}.setRegistryName("dioptase_hoe"));
	}
}
