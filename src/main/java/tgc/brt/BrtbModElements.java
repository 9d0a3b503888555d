/*
 * Collects the mod's parts. The constructor puts twelve sound events into a static map and scans
 * the mod file for classes carrying ModElement.Tag. It builds each match through its one-argument
 * constructor, sorts the results by sort id and lets each one queue its block and item suppliers.
 * BrtbMod later drains these lists during registry events and forwards setup events to the sorted
 * elements.
 */
package tgc.brt;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Supplier;

import net.minecraft.block.Block;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.forgespi.language.ModFileScanData;

public class BrtbModElements {
	public final List<ModElement> elements = new ArrayList<>();
	public final List<Supplier<Block>> blocks = new ArrayList<>();
	public final List<Supplier<Item>> items = new ArrayList<>();
	public final List<Supplier<Biome>> biomes = new ArrayList<>();
	public final List<Supplier<EntityType<?>>> entities = new ArrayList<>();
	public final List<Supplier<Enchantment>> enchantments = new ArrayList<>();
	/**
	 * Static, so every instance shares it. Each construction puts the same twelve keys again,
	 * replacing the earlier entries rather than adding duplicates.
	 */
	public static Map<ResourceLocation, SoundEvent> sounds = new HashMap<>();

	public BrtbModElements() {
		String[] soundNames = {"entity.dynamite.primed", "entity.diamond.hurt2", "entity.diamond.death", "entity.item.gunshot",
				"entity.warthog.ambient1", "entity.infernal_creeper.hurt", "entity.infernal_creeper.death", "entity.drothid.hurt1",
				"entity.drothid.death1", "entity.drothid.ambient1", "entity.diamond.hurt", "entity.diamond.hurt1"};
		// The key and the sound's own id are the same name in the brtb namespace, for example
		// brtb:entity.item.gunshot.
		for (String soundName : soundNames)
			sounds.put(new ResourceLocation("brtb", soundName), new SoundEvent(new ResourceLocation("brtb", soundName)));
		try {
			ModFileScanData modFileInfo = ModList.get().getModFileById("brtb").getFile().getScanResult();
			Set<ModFileScanData.AnnotationData> annotations = modFileInfo.getAnnotations();
			for (ModFileScanData.AnnotationData annotationData : annotations) {
				// Compared by class name, because scan data holds type names rather than loaded
				// classes.
				if (annotationData.getAnnotationType().getClassName().equals(ModElement.Tag.class.getName())) {
					Class<?> clazz = Class.forName(annotationData.getClassType().getClassName());
					// Only direct subclasses of ModElement are built. A class extending another
					// element subclass is skipped, and one without a constructor taking exactly
					// this class throws.
					if (clazz.getSuperclass() == BrtbModElements.ModElement.class)
						elements.add((BrtbModElements.ModElement) clazz.getConstructor(this.getClass()).newInstance(this));
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		Collections.sort(elements);
		// Runs after sorting, so suppliers are appended, and later registered, in ascending
		// sort-id order.
		elements.forEach(BrtbModElements.ModElement::initElements);
	}

	public void registerSounds(RegistryEvent.Register<SoundEvent> event) {
		// Each stored SoundEvent takes its map key as its registry name just before it is
		// registered.
		for (Map.Entry<ResourceLocation, SoundEvent> sound : sounds.entrySet())
			event.getRegistry().register(sound.getValue().setRegistryName(sound.getKey()));
	}

	/**
	 * Base for every discovered part; subclasses override only the hooks they need, and the
	 * defaults do nothing.
	 */
	public static class ModElement implements Comparable<ModElement> {
		@Retention(RetentionPolicy.RUNTIME)
		public @interface Tag {
		}

		protected final BrtbModElements elements;
		protected final int sortid;

		public ModElement(BrtbModElements elements, int sortid) {
			this.elements = elements;
			this.sortid = sortid;
		}

		public void initElements() {
		}

		public void init(FMLCommonSetupEvent event) {
		}

		@OnlyIn(Dist.CLIENT)
		public void clientLoad(FMLClientSetupEvent event) {
		}

		@Override
		public int compareTo(ModElement other) {
			// Negative when this id is smaller, e.g. Basalt 5000 minus Marble 5003 gives -3, so
			// Basalt sorts first.
			return this.sortid - other.sortid;
		}
	}
}
