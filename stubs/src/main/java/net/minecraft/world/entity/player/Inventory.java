// Stand-in for Minecraft's Inventory.
package net.minecraft.world.entity.player;

import net.minecraft.core.NonNullList;
import net.minecraft.world.item.ItemStack;

public class Inventory {
	public final NonNullList<ItemStack> items = NonNullList.withSize(36, ItemStack.EMPTY);
	public final NonNullList<ItemStack> offhand = NonNullList.withSize(1, ItemStack.EMPTY);
	public final Player player;
	public int selected;
	public Inventory(Player player) { this.player = player; }
	/**
	 * This reads any of the 36 slots and throws outside them, where Minecraft gives EMPTY when
	 * selected is not a hotbar slot 0 to 8.
	 */
	public ItemStack getSelected() { return items.get(selected); }
}
