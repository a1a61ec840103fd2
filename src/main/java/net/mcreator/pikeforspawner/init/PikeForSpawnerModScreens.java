/*
 * On the client only, binds the spawner controller menu type to its screen constructor when menu
 * screens are registered. It also declares a callback interface for pushing a named element's
 * state into a screen.
 */
package net.mcreator.pikeforspawner.init;

import net.mcreator.pikeforspawner.client.gui.SpawnercontrollerguiScreen;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;

@EventBusSubscriber(value = Dist.CLIENT, bus = EventBusSubscriber.Bus.MOD)
public class PikeForSpawnerModScreens {
	@SubscribeEvent
	public static void clientLoad(RegisterMenuScreensEvent event) {
		event.register(PikeForSpawnerModMenus.SPAWNERCONTROLLERGUI.get(), SpawnercontrollerguiScreen::new);
	}

	public interface ScreenAccessor {
		void updateMenuState(int elementType, String name, Object elementState);
	}
}
