// Stand-in for Minecraft's ContainerHelper.
package net.minecraft.world;

import net.minecraft.core.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

public final class ContainerHelper {
	public static CompoundTag saveAllItems(CompoundTag tag, NonNullList<ItemStack> items, HolderLookup.Provider registries) {
		CompoundTag slots = new CompoundTag();
		for (int i = 0; i < items.size(); i++)
			if (!items.get(i).isEmpty()) {
				CompoundTag stack = new CompoundTag();
				stack.putString("id", BuiltInRegistries.ITEM.getKey(items.get(i).getItem()).toString());
				stack.putInt("count", items.get(i).getCount());
				slots.put(String.valueOf(i), stack);
			}
		tag.put("Items", slots);
		return tag;
	}
	public static void loadAllItems(CompoundTag tag, NonNullList<ItemStack> items, HolderLookup.Provider registries) {
		CompoundTag slots = tag.getCompound("Items");
		for (String slot : slots.getAllKeys()) {
			CompoundTag stack = slots.getCompound(slot);
			int i = Integer.parseInt(slot);
			if (i < items.size())
				items.set(i, new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse(stack.getString("id"))), stack.getInt("count")));
		}
	}
}
