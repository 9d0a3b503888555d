// Part of the stand-in for Minecraft 1.15.2 and Forge 31 (no registry serves them).
package net.minecraftforge.fml;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.Scanner;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.objectweb.asm.AnnotationVisitor;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.Type;

import net.minecraft.util.registry.Bootstrap;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.world.RegisterDimensionsEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.moddiscovery.ModFile;
import net.minecraftforge.fml.loading.moddiscovery.ModFileInfo;
import net.minecraftforge.forgespi.language.ModFileScanData;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.ObjectHolder;

// The host's part: finds the mod through META-INF/mods.toml and @Mod, constructs it, fires the registry
// events (filling @ObjectHolder fields after each), then dimensions, common setup and client setup.
public class ModLoader {
	private static Object mod;

	public static synchronized Object load() throws Exception {
		if (mod != null)
			return mod;
		Bootstrap.func_151354_b();
		URL toml = ModLoader.class.getClassLoader().getResource("META-INF/mods.toml");
		if (toml == null)
			throw new IllegalStateException("No META-INF/mods.toml on the class path");
		String modId;
		try (InputStream in = toml.openStream(); Scanner scanner = new Scanner(in, "UTF-8")) {
			// Forge reads mods.toml as TOML and loads every mod it lists. This stub matches the
			// text with a pattern and takes only the first modId it finds.
			Matcher matcher = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"").matcher(scanner.useDelimiter("\\A").next());
			if (!matcher.find())
				throw new IllegalStateException("No modId in " + toml);
			modId = matcher.group(1);
		}
		ModFileScanData scan = scan(Paths.get(toml.toURI()).getParent().getParent());
		ModList.get().files.put(modId, new ModFileInfo(new ModFile(scan)));
		ModLoadingContext.get().activeNamespace = modId;
		for (ModFileScanData.AnnotationData data : scan.getAnnotations()) {
			if (!data.getAnnotationType().equals(Type.getType(Mod.class)))
				continue;
			Class<?> clazz = Class.forName(data.getClassType().getClassName());
			if (clazz.getAnnotation(Mod.class).value().equals(modId))
				mod = clazz.getConstructor().newInstance();
		}
		if (mod == null)
			throw new IllegalStateException("No @Mod(\"" + modId + "\") class found");
		for (IForgeRegistry<?> registry : ForgeRegistries.ALL) {
			FMLJavaModLoadingContext.get().getModEventBus().post(newRegisterEvent(registry));
			fillObjectHolders(scan, registry);
		}
		MinecraftForge.EVENT_BUS.post(new RegisterDimensionsEvent());
		FMLJavaModLoadingContext.get().getModEventBus().post(new FMLCommonSetupEvent());
		FMLJavaModLoadingContext.get().getModEventBus().post(new ModelRegistryEvent());
		// Forge posts FMLClientSetupEvent only on the client. This stub posts it on every run,
		// after common setup and ModelRegistryEvent.
		FMLJavaModLoadingContext.get().getModEventBus().post(new FMLClientSetupEvent());
		return mod;
	}

	@SuppressWarnings({"rawtypes", "unchecked"})
	private static RegistryEvent.Register<?> newRegisterEvent(IForgeRegistry<?> registry) {
		return new RegistryEvent.Register(registry);
	}

	// The mod file scan: each class of the mod's root and its class-level annotations, read with ASM as Forge does
	private static ModFileScanData scan(Path root) throws IOException {
		ModFileScanData data = new ModFileScanData();
		List<Path> classes;
		try (Stream<Path> files = Files.walk(root)) {
			classes = files.filter(p -> p.toString().endsWith(".class")).sorted().collect(Collectors.toList());
		}
		for (Path file : classes) {
			ClassReader reader = new ClassReader(Files.readAllBytes(file));
			Type classType = Type.getObjectType(reader.getClassName());
			data.getClasses().add(classType.getClassName());
			reader.accept(new ClassVisitor(Opcodes.ASM9) {
				@Override
				public AnnotationVisitor visitAnnotation(String descriptor, boolean visible) {
					data.getAnnotations().add(new ModFileScanData.AnnotationData(Type.getType(descriptor), classType));
					return null;
				}
			}, ClassReader.SKIP_CODE);
		}
		return data;
	}

	// Sets each static @ObjectHolder field whose type belongs to this registry, past final, as Forge does
	private static void fillObjectHolders(ModFileScanData scan, IForgeRegistry<?> registry) throws Exception {
		for (String className : scan.getClasses()) {
			Class<?> clazz = Class.forName(className);
			for (Field field : clazz.getDeclaredFields()) {
				// Forge also fills the public static final fields of a class that itself carries
				// @ObjectHolder. This stub reads @ObjectHolder only where it is placed on a field.
				ObjectHolder holder = field.getAnnotation(ObjectHolder.class);
				if (holder == null || !Modifier.isStatic(field.getModifiers())
						|| !registry.getRegistrySuperType().isAssignableFrom(field.getType()))
					continue;
				Object value = registry.getValue(new net.minecraft.util.ResourceLocation(holder.value()));
				if (value != null)
					setStatic(field, value);
			}
		}
	}

	private static void setStatic(Field field, Object value) throws Exception {
		Class<?> unsafeClass = Class.forName("sun.misc.Unsafe");
		Field theUnsafe = unsafeClass.getDeclaredField("theUnsafe");
		theUnsafe.setAccessible(true);
		Object unsafe = theUnsafe.get(null);
		Object base = unsafeClass.getMethod("staticFieldBase", Field.class).invoke(unsafe, field);
		long offset = (Long) unsafeClass.getMethod("staticFieldOffset", Field.class).invoke(unsafe, field);
		unsafeClass.getMethod("putObject", Object.class, long.class, Object.class).invoke(unsafe, base, offset, value);
	}

	// The start: load the mod, then print what it registered
	public static void main(String[] args) throws Exception {
		load();
		List<String> counts = new ArrayList<>();
		for (IForgeRegistry<?> registry : ForgeRegistries.ALL) {
			long count = registry.getKeys().stream().filter(key -> key.func_110624_b().equals(ModLoadingContext.get().getActiveNamespace())).count();
			counts.add(registry.getRegistryName().func_110623_a() + ": " + count);
		}
		System.out.println("Mod " + ModLoadingContext.get().getActiveNamespace() + " loaded. Registered " + String.join(", ", counts));
	}
}
