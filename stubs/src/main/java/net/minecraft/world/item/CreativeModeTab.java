// Stand-in for Minecraft's CreativeModeTab.
package net.minecraft.world.item;

import java.util.*;

public class CreativeModeTab {
	private final List<ItemStack> displayItems = new ArrayList<>();
	public Collection<ItemStack> getDisplayItems() { return displayItems; }
}
