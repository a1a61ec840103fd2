// Stand-in for Minecraft's Container.
package net.minecraft.world;

import net.minecraft.world.item.ItemStack;

public interface Container {
	int getContainerSize();
	boolean isEmpty();
	default boolean canPlaceItem(int slot, ItemStack stack) { return true; }
}
