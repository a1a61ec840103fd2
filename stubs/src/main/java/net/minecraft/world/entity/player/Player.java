// Stand-in for Minecraft's Player; chat and action-bar messages are kept in plain lists.
package net.minecraft.world.entity.player;

import java.util.*;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.*;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class Player extends LivingEntity {
	public final List<String> chat = new ArrayList<>();
	public final List<String> actionBar = new ArrayList<>();
	private final Inventory inventory = new Inventory(this);
	public AbstractContainerMenu containerMenu;
	public Player(Level level) { super(EntityType.PLAYER, level); }
	public Inventory getInventory() { return inventory; }
	public ItemStack getMainHandItem() { return inventory.getSelected(); }
	public ItemStack getItemInHand(InteractionHand hand) { return hand == InteractionHand.MAIN_HAND ? getMainHandItem() : inventory.offhand.get(0); }
	/**
	 * Always false, whatever the game mode.
	 */
	public boolean isCreative() { return false; }
	public void sendSystemMessage(Component message) { chat.add(message.getString()); }
	public void displayClientMessage(Component message, boolean actionBar) { (actionBar ? this.actionBar : chat).add(message.getString()); }
	/**
	 * Leaves no menu open, where Minecraft returns the player to their inventory menu.
	 */
	public void closeContainer() { containerMenu = null; }
	/** The block's box must lie within the 4.5-block reach plus distance of the eyes. */
	public boolean canInteractWithBlock(BlockPos pos, double distance) {
		// A fixed standing eye height, even when crouching.
		double eyeY = getY() + 1.62;
		double dx = Math.max(Math.max(pos.getX() - getX(), getX() - pos.getX() - 1), 0);
		double dy = Math.max(Math.max(pos.getY() - eyeY, eyeY - pos.getY() - 1), 0);
		double dz = Math.max(Math.max(pos.getZ() - getZ(), getZ() - pos.getZ() - 1), 0);
		double reach = 4.5 + distance;
		return dx * dx + dy * dy + dz * dz < reach * reach;
	}
}
