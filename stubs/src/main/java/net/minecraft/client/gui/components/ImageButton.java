// Stand-in for Minecraft's ImageButton.
package net.minecraft.client.gui.components;

/**
 * Draws nothing here, unlike Minecraft, which blits its sprite.
 */
public class ImageButton extends Button {
	protected final WidgetSprites sprites;
	public ImageButton(int x, int y, int width, int height, WidgetSprites sprites, Button.OnPress onPress) {
		super(x, y, width, height, onPress);
		this.sprites = sprites;
	}
}
