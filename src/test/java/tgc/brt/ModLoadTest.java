/*
 * Checks, through Game.mod(), that the mod's element lists match what Forge's registries hold
 * under the "brtb" namespace, that each item group shows its expected icon item, and that elements
 * are built once each in non-decreasing sortid order. modEntries turns any registry into a count
 * that can be compared with an element list size.
 */
package tgc.brt;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.jupiter.api.Test;

import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;

import tgc.brt.block.AdventurineBrickWallBlock;
import tgc.brt.block.GraniteBricksBlock;
import tgc.brt.block.MauveRootsBlock;
import tgc.brt.item.BrtbGearIconItem;
import tgc.brt.item.BrtbItemsIconItem;
import tgc.brt.itemgroup.BRTBDecorationsItemGroup;
import tgc.brt.itemgroup.BrtbGearItemGroup;
import tgc.brt.itemgroup.BrtbItemsItemGroup;
import tgc.brt.itemgroup.VanillaVariantItemGroup;

// The mod loads
class ModLoadTest {
	/**
	 * Counts only the keys whose func_110624_b() is "brtb", so entries from other namespaces never
	 * change the result.
	 */
	private static long modEntries(IForgeRegistry<?> registry) {
		return registry.getKeys().stream().filter(key -> key.func_110624_b().equals("brtb")).count();
	}

	@Test
	void everySupplierIsRegisteredAndHeld() {
		BrtbModElements elements = Game.mod().elements;
		// Each element list size must equal its registry count, so an element that is listed but
		// not registered, or registered without being listed, makes the counts differ.
		assertEquals(elements.blocks.size(), modEntries(ForgeRegistries.BLOCKS));
		assertEquals(elements.items.size(), modEntries(ForgeRegistries.ITEMS));
		assertEquals(elements.biomes.size(), modEntries(ForgeRegistries.BIOMES));
		assertEquals(elements.entities.size(), modEntries(ForgeRegistries.ENTITIES));
		assertEquals(elements.enchantments.size(), modEntries(ForgeRegistries.ENCHANTMENTS));
		// Sounds have no element list to compare with, so this count is fixed at 12 and must be
		// raised whenever a sound is added.
		assertEquals(12, modEntries(ForgeRegistries.SOUND_EVENTS));
		assertNotNull(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("brtb:entity.dynamite.primed")));
		// assertSame checks identity: the registry must hold the very object in
		// AdventurineBrickWallBlock.block, and the next lines require the block and its item to
		// point at each other in both directions.
		assertSame(ForgeRegistries.BLOCKS.getValue(new ResourceLocation("brtb:adventurine_brick_wall")), AdventurineBrickWallBlock.block);
		Item wallItem = ForgeRegistries.ITEMS.getValue(new ResourceLocation("brtb:adventurine_brick_wall"));
		assertSame(AdventurineBrickWallBlock.block, ((BlockItem) wallItem).func_179223_d());
		assertSame(wallItem, AdventurineBrickWallBlock.block.func_199767_j());
	}

	@Test
	void tabsShowTheirIcons() {
		Game.mod();
		assertSame(BrtbGearIconItem.block, BrtbGearItemGroup.tab.func_151244_d().func_77973_b());
		assertSame(BrtbItemsIconItem.block, BrtbItemsItemGroup.tab.func_151244_d().func_77973_b());
		assertSame(MauveRootsBlock.block.func_199767_j(), BRTBDecorationsItemGroup.tab.func_151244_d().func_77973_b());
		assertSame(GraniteBricksBlock.block.func_199767_j(), VanillaVariantItemGroup.tab.func_151244_d().func_77973_b());
		// The gear tab's icon item is expected to return null from func_77640_w even though a tab
		// shows it.
		assertEquals(null, BrtbGearIconItem.block.func_77640_w());
	}

	@Test
	void elementsAreConstructedOnceInSortOrder() {
		List<BrtbModElements.ModElement> elements = Game.mod().elements.elements;
		Set<Class<?>> seen = new HashSet<>();
		for (int i = 0; i < elements.size(); i++) {
			// seen.add returns false for a class already in the set, so a second element of the
			// same class fails and names that class; ties in sortid are allowed.
			assertTrue(seen.add(elements.get(i).getClass()), "constructed twice: " + elements.get(i).getClass());
			if (i > 0)
				assertTrue(elements.get(i - 1).sortid <= elements.get(i).sortid);
		}
		// Requiring a known element guards against an empty list passing both loop checks.
		assertTrue(seen.contains(AdventurineBrickWallBlock.class));
	}
}
