/*
 * Sets up the mod when NeoForge constructs it: the block, item, block entity, menu and tab
 * registers are attached to the mod event bus, and the event handler classes are subscribed to the
 * game bus. Network messages are collected in a static list through addNetworkMessage and replayed
 * onto the registrar in registerNetworking. A message must therefore add itself before that
 * replay, which reading each message's TYPE there forces. Every message added this way is
 * registered as a client-to-server play payload.
 */
package net.mcreator.pikeforspawner;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import net.mcreator.pikeforspawner.event.SoulExtractorHandler;
import net.mcreator.pikeforspawner.event.SpawnerControllerBreakHandler;
import net.mcreator.pikeforspawner.event.SpawnerEggBanned;
import net.mcreator.pikeforspawner.event.SpawnerLockHandler;
import net.mcreator.pikeforspawner.event.SpawnerPickaxeHandler;
import net.mcreator.pikeforspawner.event.SpawnerPlacementHandler;
import net.mcreator.pikeforspawner.init.PikeForSpawnerModBlockEntities;
import net.mcreator.pikeforspawner.init.PikeForSpawnerModBlocks;
import net.mcreator.pikeforspawner.init.PikeForSpawnerModItems;
import net.mcreator.pikeforspawner.init.PikeForSpawnerModMenus;
import net.mcreator.pikeforspawner.init.PikeForSpawnerModTabs;
import net.mcreator.pikeforspawner.network.ScanRegionMessage;
import net.mcreator.pikeforspawner.network.SubmitResourcesMessage;
import net.mcreator.pikeforspawner.network.ToggleHighlightMessage;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.network.handling.IPayloadHandler;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

@Mod("pike_for_spawner")
public class PikeForSpawnerMod {
	public static final String MODID = "pike_for_spawner";
	/**
	 * Holds deferred registrations filled by addNetworkMessage; each entry runs only when
	 * registerNetworking replays the list, so one added after the replay is not registered by it.
	 */
	private static final List<Consumer<PayloadRegistrar>> MESSAGES = new ArrayList<>();

	public PikeForSpawnerMod(IEventBus modEventBus) {
		PikeForSpawnerModBlocks.REGISTRY.register(modEventBus);
		PikeForSpawnerModItems.REGISTRY.register(modEventBus);
		PikeForSpawnerModBlockEntities.REGISTRY.register(modEventBus);
		PikeForSpawnerModMenus.REGISTRY.register(modEventBus);
		PikeForSpawnerModTabs.REGISTRY.register(modEventBus);
		// registerNetworking runs only when RegisterPayloadHandlersEvent is posted on the mod bus,
		// not here in the constructor.
		modEventBus.addListener(this::registerNetworking);
		// The handlers carry no @EventBusSubscriber, so they are subscribed here.
		for (Class<?> handler : List.of(SoulExtractorHandler.class, SpawnerControllerBreakHandler.class, SpawnerEggBanned.class, SpawnerLockHandler.class,
				SpawnerPickaxeHandler.class, SpawnerPlacementHandler.class))
			NeoForge.EVENT_BUS.register(handler);
	}

	public static <T extends CustomPacketPayload> void addNetworkMessage(CustomPacketPayload.Type<T> type, StreamCodec<? super RegistryFriendlyByteBuf, T> codec,
			IPayloadHandler<T> handler) {
		// Only the registration is stored here; playToServer is called later, with the registrar
		// that registerNetworking takes from the event.
		MESSAGES.add(registrar -> registrar.playToServer(type, codec, handler));
	}

	private void registerNetworking(RegisterPayloadHandlersEvent event) {
		// Each message adds itself from its static block, so reading its TYPE initialises the class first.
		List.of(ScanRegionMessage.TYPE, SubmitResourcesMessage.TYPE, ToggleHighlightMessage.TYPE);
		// "1" is the network version string given to the registrar for these payloads.
		PayloadRegistrar registrar = event.registrar("1");
		MESSAGES.forEach(message -> message.accept(registrar));
	}
}
