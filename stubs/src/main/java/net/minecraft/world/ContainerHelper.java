// Stand-in for Minecraft's ContainerHelper.
package net.minecraft.world;

import net.minecraft.core.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

public final class ContainerHelper {
	/**
	 * Saves each slot as an id-and-count string, unlike Minecraft, which writes a list of item
	 * compounds.
	 */
	public static CompoundTag saveAllItems(CompoundTag tag, NonNullList<ItemStack> items, HolderLookup.Provider registries) {
		CompoundTag slots = new CompoundTag();
		for (int i = 0; i < items.size(); i++)
			if (!items.get(i).isEmpty())
				slots.putString(i + "", BuiltInRegistries.ITEM.getKey(items.get(i).getItem()) + " " + items.get(i).getCount());
		tag.put("Items", slots);
		return tag;
	}
	public static void loadAllItems(CompoundTag tag, NonNullList<ItemStack> items, HolderLookup.Provider registries) {
		CompoundTag slots = tag.getCompound("Items");
		for (String slot : slots.getAllKeys()) {
			String[] stack = slots.getString(slot).split(" ");
			items.set(Integer.parseInt(slot), new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse(stack[0])), Integer.parseInt(stack[1])));
		}
	}
}
