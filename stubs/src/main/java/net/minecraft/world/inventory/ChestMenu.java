// Stand-in for Minecraft's ChestMenu.
package net.minecraft.world.inventory;

import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.ItemStack;

public class ChestMenu extends AbstractContainerMenu {
	private ChestMenu(int containerId) { super(null, containerId); }
	/**
	 * The inventory is ignored and no type or slots are set, so getType throws, unlike Minecraft's
	 * chest menu of type GENERIC_9x3.
	 */
	public static ChestMenu threeRows(int containerId, Inventory inventory) { return new ChestMenu(containerId); }
	@Override
	public boolean stillValid(Player player) { return true; }
	@Override
	public ItemStack quickMoveStack(Player player, int index) { return ItemStack.EMPTY; }
}
