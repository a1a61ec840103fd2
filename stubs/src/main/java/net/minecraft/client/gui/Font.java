// Stand-in for Minecraft 1.21.1's Font; glyphs are not drawn.
package net.minecraft.client.gui;

public class Font {
}
