// Stand-in for Minecraft's GuiGraphics: records each string drawn; a blit needs its texture.
package net.minecraft.client.gui;

import java.util.*;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

public class GuiGraphics {
	public record DrawnString(String text, int x, int y, int color) {
	}
	public final List<DrawnString> strings = new ArrayList<>();
	private int offsetX, offsetY;
	/** What the game does through pose().translate. */
	public void translate(int x, int y) {
		offsetX += x;
		offsetY += y;
	}
	public int drawString(Font font, Component text, int x, int y, int color, boolean dropShadow) {
		strings.add(new DrawnString(text.getString(), x + offsetX, y + offsetY, color));
		// Width here is six per character, not measured by the font as in Minecraft.
		return x + text.getString().length() * 6;
	}
	public void drawCenteredString(Font font, Component text, int x, int y, int color) {
		drawString(font, text, x - text.getString().length() * 3, y, color, true);
	}
	public void blit(ResourceLocation texture, int x, int y, int width, int height, float uOffset, float vOffset, int uWidth, int vHeight, int textureWidth, int textureHeight) {
		// A missing texture throws here, unlike Minecraft.
		if (GuiGraphics.class.getClassLoader().getResource("assets/" + texture.getNamespace() + "/" + texture.getPath()) == null)
			throw new IllegalStateException("Missing texture " + texture);
	}
}
