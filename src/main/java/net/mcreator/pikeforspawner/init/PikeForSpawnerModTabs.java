/*
 * Places the mod's items into vanilla creative tabs as each tab's contents are built. The spawner
 * pike and soul extractor go under tools and utilities, the soul extractor also goes under combat,
 * and both blocks go under redstone blocks.
 */
package net.mcreator.pikeforspawner.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.registries.DeferredRegister;

@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD)
public class PikeForSpawnerModTabs {
	public static final DeferredRegister<CreativeModeTab> REGISTRY = DeferredRegister.create(Registries.CREATIVE_MODE_TAB, "pike_for_spawner");

	@SubscribeEvent
	public static void buildTabContentsVanilla(BuildCreativeModeTabContentsEvent tabData) {
		// Resource keys are interned, so reference equality matches the vanilla tab constants.
		// Each tab is matched by at most one branch.
		if (tabData.getTabKey() == CreativeModeTabs.TOOLS_AND_UTILITIES) {
			tabData.accept(PikeForSpawnerModItems.SPAWNERPIKE.get());
			tabData.accept(PikeForSpawnerModItems.SOUL_EXTRACTOR.get());
		} else if (tabData.getTabKey() == CreativeModeTabs.COMBAT) {
			tabData.accept(PikeForSpawnerModItems.SOUL_EXTRACTOR.get());
		} else if (tabData.getTabKey() == CreativeModeTabs.REDSTONE_BLOCKS) {
			// Blocks are added in their item form through asItem(), so each block needs a matching
			// block item to show up usefully.
			tabData.accept(PikeForSpawnerModBlocks.SPAWNER_BORDER.get().asItem());
			tabData.accept(PikeForSpawnerModBlocks.SPAWNER_CONTROLLER.get().asItem());
		}
	}
}
