// Stand-in for Minecraft's Button.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.GuiGraphics;

public class Button {
	private final int x, y, width, height;
	private final OnPress onPress;
	public boolean active = true;
	private boolean hovered;
	protected Button(int x, int y, int width, int height, OnPress onPress) {
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
		this.onPress = onPress;
	}
	public int getX() { return x; }
	public int getY() { return y; }
	public boolean isActive() { return active; }
	public boolean isHoveredOrFocused() { return hovered; }
	private boolean isMouseOver(double mouseX, double mouseY) { return mouseX >= x && mouseY >= y && mouseX < x + width && mouseY < y + height; }
	public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
		hovered = isMouseOver(mouseX, mouseY);
		renderWidget(guiGraphics, mouseX, mouseY, partialTick);
	}
	protected void renderWidget(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
	}
	/**
	 * Any mouse button presses here, with no sound, unlike Minecraft, which reacts only to the
	 * left button.
	 */
	public boolean mouseClicked(double mouseX, double mouseY, int button) {
		if (!active || !isMouseOver(mouseX, mouseY))
			return false;
		onPress.onPress(this);
		return true;
	}
	public interface OnPress {
		void onPress(Button button);
	}
}
