// Stand-in for NeoForge's mod loader (FML): loads the mod beside META-INF/neoforge.mods.toml.
package net.neoforged.fml;

import java.net.URL;
import java.nio.file.*;
import java.util.*;
import java.util.stream.Stream;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.*;
import net.neoforged.fml.common.*;
import net.neoforged.fml.event.IModBusEvent;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.registries.RegisterEvent;

public final class ModLoader {
	private static boolean loaded;
	/** Loads the mod once for the running side: later calls find it loaded. */
	public static synchronized void load(Dist dist) throws Exception {
		if (loaded)
			return;
		loaded = true;
		// The vanilla entries, as the game's bootstrap registers them.
		List.of(BlockEntityType.MOB_SPAWNER, EntityType.PIG, CreativeModeTabs.COMBAT);
		ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
		URL toml = classLoader.getResource("META-INF/neoforge.mods.toml");
		if (toml == null)
			throw new IllegalStateException("No META-INF/neoforge.mods.toml on the classpath");
		Path root = Path.of(toml.toURI()).getParent().getParent();
		List<Class<?>> classes = new ArrayList<>();
		try (Stream<Path> files = Files.walk(root)) {
			for (Path file : files.filter(f -> f.toString().endsWith(".class")).toList()) {
				String name = root.relativize(file).toString().replace(file.getFileSystem().getSeparator(), ".");
				classes.add(Class.forName(name.substring(0, name.length() - ".class".length()), false, classLoader));
			}
		}
		// Only the first @Mod class found is loaded, where FML loads every declared mod.
		Class<?> modClass = classes.stream().filter(c -> c.isAnnotationPresent(Mod.class)).findFirst()
				.orElseThrow(() -> new IllegalStateException("No @Mod class beside " + toml));
		String modId = modClass.getAnnotation(Mod.class).value();
		// The mod id is checked by a plain text search of the toml, not by parsing it as FML does.
		if (!Files.readString(Path.of(toml.toURI())).contains("modId=\"" + modId + "\""))
			throw new IllegalStateException("neoforge.mods.toml does not declare mod id " + modId);
		IEventBus modBus = BusBuilder.builder().markerType(IModBusEvent.class).build();
		// Only a constructor taking just the event bus is accepted; FML also allows ModContainer
		// and Dist parameters.
		modClass.getConstructor(IEventBus.class).newInstance(modBus);
		String modPackage = modClass.getPackageName() + ".";
		for (Class<?> subscriber : classes) {
			EventBusSubscriber annotation = subscriber.getAnnotation(EventBusSubscriber.class);
			if (annotation != null && subscriber.getName().startsWith(modPackage) && Arrays.asList(annotation.value()).contains(dist))
				(annotation.bus() == EventBusSubscriber.Bus.MOD ? modBus : NeoForge.EVENT_BUS).register(subscriber);
		}
		for (Registry<?> registry : BuiltInRegistries.REGISTRIES)
			modBus.post(new RegisterEvent(registry));
		modBus.post(new RegisterPayloadHandlersEvent());
		for (ResourceLocation tab : BuiltInRegistries.CREATIVE_MODE_TAB.keySet())
			modBus.post(new BuildCreativeModeTabContentsEvent(BuiltInRegistries.CREATIVE_MODE_TAB.get(tab), ResourceKey.create(Registries.CREATIVE_MODE_TAB, tab)));
		if (dist == Dist.CLIENT)
			modBus.post(new RegisterMenuScreensEvent());
	}
}
