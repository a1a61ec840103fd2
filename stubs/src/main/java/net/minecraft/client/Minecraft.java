// Stand-in for Minecraft's Minecraft.
package net.minecraft.client;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.world.level.Level;

public class Minecraft {
	private static final Minecraft INSTANCE = new Minecraft();
	public final Font font = new Font();
	public Level level;
	public LocalPlayer player;
	public Screen screen;
	public static Minecraft getInstance() { return INSTANCE; }
	/**
	 * Unlike Minecraft, which sizes a new screen from the window, this stub always initialises it
	 * at a fixed 427 by 240.
	 */
	public void setScreen(Screen screen) {
		this.screen = screen;
		if (screen != null)
			screen.init(this, 427, 240);
	}
}
