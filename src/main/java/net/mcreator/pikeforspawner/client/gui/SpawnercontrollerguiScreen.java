/*
 * Client screen for the spawner controller block that shows the state of the controller at the
 * menu's coordinates and sends actions to the server. Each label pass looks up the controller
 * block entity and either reports the spawner as active or lists each required item with progress
 * against the required amount, in green once it is fulfilled. Each of the three image buttons
 * sends one packet carrying only the controller's block coordinates, asking the server to scan the
 * region, toggle highlighting or submit resources. Escape closes the container directly.
 */
package net.mcreator.pikeforspawner.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import net.mcreator.pikeforspawner.block.entity.SpawnerControllerBlockEntity;
import net.mcreator.pikeforspawner.init.PikeForSpawnerModScreens;
import net.mcreator.pikeforspawner.network.ScanRegionMessage;
import net.mcreator.pikeforspawner.network.SubmitResourcesMessage;
import net.mcreator.pikeforspawner.network.ToggleHighlightMessage;
import net.mcreator.pikeforspawner.world.inventory.SpawnercontrollerguiMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.components.WidgetSprites;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.network.PacketDistributor;

import org.lwjgl.glfw.GLFW;

public class SpawnercontrollerguiScreen extends AbstractContainerScreen<SpawnercontrollerguiMenu> implements PikeForSpawnerModScreens.ScreenAccessor {

	/**
	 * Copied from the menu in the constructor; the coordinates identify the controller both for
	 * the block entity lookup in renderLabels and for every packet the buttons send.
	 */
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	/**
	 * Set true and then false again within each updateMenuState call.
	 */
	private boolean menuStateUpdateActive = false;

	private ImageButton button_update_region;
	private ImageButton button_HighLight;
	private ImageButton button_submit_resources;

	public SpawnercontrollerguiScreen(SpawnercontrollerguiMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Panel size in pixels, which the container screen uses to centre the panel and set
		// leftPos/topPos; imageWidth / 2 also centres the status line.
		this.imageWidth = 218;
		this.imageHeight = 194;
	}

	@Override
	public void updateMenuState(int elementType, String name, Object elementState) {
		menuStateUpdateActive = true;

		menuStateUpdateActive = false;
	}

	@Override
	public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// Tooltips are drawn after super.render so they appear above the panel and widgets.
		super.render(guiGraphics, mouseX, mouseY, partialTicks);
		this.renderTooltip(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		RenderSystem.disableBlend();
	}

	@Override
	public boolean keyPressed(int key, int b, int c) {
		// Returning true stops the key from being handled any further.
		if (key == GLFW.GLFW_KEY_ESCAPE) {
			// Closes the container from the player side and returns true, so escape never reaches
			// the default key handling.
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(key, b, c);
	}

	@Override
	protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// The block entity is fetched again on every frame, so the text follows the controller's
		// live values; if the position holds no controller, no labels are drawn.
		if (!(world.getBlockEntity(new BlockPos(x, y, z)) instanceof SpawnerControllerBlockEntity controller))
			return;

		// Label coordinates are relative to the panel's top-left corner; rows start 6 px down and
		// 50 px in.
		int textY = 6;
		int textX = 50;

		// An empty requirement list is treated as the spawner running, shown as one centred green
		// line.
		if (controller.getCurrentRequiredItemIds().isEmpty()) {
			guiGraphics.drawCenteredString(
					this.font,
					Component.literal("Spawner is active"),
					this.imageWidth / 2,
					textY,
					0x55FF55
			);
			return;
		}

		// One row per required id, 12 px apart, so the third item sits at y = 6 + 2 * 12 = 30.
		for (String itemId : controller.getCurrentRequiredItemIds()) {
			int required = controller.getActualRequiredAmount(itemId);
			int progress = controller.getProgressAmount(itemId);
			boolean done = controller.isResourceFulfilled(itemId);

			// ResourceLocation.parse throws on a malformed id, and an id that is not registered
			// resolves to the item registry's default entry (air).
			Item item = BuiltInRegistries.ITEM.get(ResourceLocation.parse(itemId));
			Component itemName = item.getDescription();

			// Builds text such as "Iron Ingot: 3 / 10" from the item's display name, the progress
			// and the required amount.
			Component fullText = Component.empty()
					.append(itemName)
					.append(": ")
					.append(String.valueOf(progress))
					.append(" / ")
					.append(String.valueOf(required));

			// Fulfilled resources are green, others white; drawString is called with shadow off.
			int color = done ? 0x55FF55 : 0xFFFFFF;

			guiGraphics.drawString(this.font, fullText, textX, textY, color, false);

			textY += 12;
		}
	}

	@Override
	public void init() {
		super.init();
		// A 140 x 50 button at panel offset (32, 33); both sprite slots use the same texture, so
		// active or inactive never changes the image.
		button_update_region = new ImageButton(this.leftPos + 32, this.topPos + 33, 140, 50,
				new WidgetSprites(ResourceLocation.parse("pike_for_spawner:textures/screens/update_region1.png"), ResourceLocation.parse("pike_for_spawner:textures/screens/update_region1.png")),
				e -> {
					// Only the coordinates are sent; the scan itself runs on the server.
					PacketDistributor.sendToServer(new ScanRegionMessage(x, y, z));
				}) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				RenderSystem.enableBlend();
				// The texture is 1536 x 1024 and is split into two 1536 x 512 halves, the top half
				// for normal and the bottom half (v 512) for hovered or focused; blit scales that
				// region down to the 140 x 50 button.
				int vOffset = isHoveredOrFocused() ? 512 : 0;
				guiGraphics.blit(this.sprites.get(this.isActive(), this.isHoveredOrFocused()), this.getX(), this.getY(), 140, 50, 0, vOffset, 1536, 512, 1536, 1024);
				RenderSystem.disableBlend();
			}
		};
		this.addRenderableWidget(button_update_region);

		// A 120 x 41 button at panel offset (44, 67), drawn from the same two-half texture layout
		// as the scan button.
		button_HighLight = new ImageButton(this.leftPos + 44, this.topPos + 67, 120, 41,
				new WidgetSprites(ResourceLocation.parse("pike_for_spawner:textures/screens/highlight1.png"), ResourceLocation.parse("pike_for_spawner:textures/screens/highlight1.png")),
				e -> {
					// Asks the server to toggle highlighting for the controller at these
					// coordinates.
					PacketDistributor.sendToServer(new ToggleHighlightMessage(x, y, z));
				}) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				RenderSystem.enableBlend();
				int vOffset = isHoveredOrFocused() ? 512 : 0;
				guiGraphics.blit(this.sprites.get(this.isActive(), this.isHoveredOrFocused()), this.getX(), this.getY(), 120, 41, 0, vOffset, 1536, 512, 1536, 1024);
				RenderSystem.disableBlend();
			}
		};
		this.addRenderableWidget(button_HighLight);

		// A 114 x 41 button at panel offset (48, 100); the 1536 x 512 half-texture is scaled into
		// it the same way.
		button_submit_resources = new ImageButton(this.leftPos + 48, this.topPos + 100, 114, 41,
				new WidgetSprites(ResourceLocation.parse("pike_for_spawner:textures/screens/submit.png"), ResourceLocation.parse("pike_for_spawner:textures/screens/submit.png")),
				e -> {
					// Asks the server to submit resources to the controller at these coordinates.
					PacketDistributor.sendToServer(new SubmitResourcesMessage(x, y, z));
				}) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				RenderSystem.enableBlend();
				int vOffset = isHoveredOrFocused() ? 512 : 0;
				guiGraphics.blit(this.sprites.get(this.isActive(), this.isHoveredOrFocused()), this.getX(), this.getY(), 114, 41, 0, vOffset, 1536, 512, 1536, 1024);
				RenderSystem.disableBlend();
			}
		};
		this.addRenderableWidget(button_submit_resources);
	}
}
