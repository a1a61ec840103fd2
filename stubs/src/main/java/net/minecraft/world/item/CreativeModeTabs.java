// Stand-in for Minecraft's CreativeModeTabs.
package net.minecraft.world.item;

import net.minecraft.core.registries.*;
import net.minecraft.resources.*;

public final class CreativeModeTabs {
	/**
	 * Only three of Minecraft's tabs exist here.
	 */
	public static final ResourceKey<CreativeModeTab> TOOLS_AND_UTILITIES = register("tools_and_utilities"), COMBAT = register("combat"),
			REDSTONE_BLOCKS = register("redstone_blocks");
	private static ResourceKey<CreativeModeTab> register(String id) {
		ResourceKey<CreativeModeTab> key = ResourceKey.create(Registries.CREATIVE_MODE_TAB, ResourceLocation.withDefaultNamespace(id));
		BuiltInRegistries.CREATIVE_MODE_TAB.register(key.location(), new CreativeModeTab());
		return key;
	}
}
