// Stand-in for Minecraft's WidgetSprites.
package net.minecraft.client.gui.components;

import net.minecraft.resources.ResourceLocation;

public record WidgetSprites(ResourceLocation enabled, ResourceLocation disabled) {
	/**
	 * The focused flag is ignored here.
	 */
	public ResourceLocation get(boolean enabled, boolean focused) { return enabled ? this.enabled : disabled; }
}
