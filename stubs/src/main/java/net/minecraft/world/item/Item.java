// Stand-in for Minecraft's Item.
package net.minecraft.world.item;

import java.util.*;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Block;

public class Item implements ItemLike {
	/** Each block's item, filled as block items are made. */
	public static final Map<Block, Item> BY_BLOCK = new HashMap<>();
	final int maxDamage;
	public Item(Properties properties) { this.maxDamage = properties.durability; }
	@Override
	public Item asItem() { return this; }
	public Component getDescription() {
		ResourceLocation id = BuiltInRegistries.ITEM.getKey(this);
		return Component.translatable("item." + id.getNamespace() + "." + id.getPath());
	}
	public static class Properties {
		int durability;
		/**
		 * Sets only the damage limit here; Minecraft's durability also limits the stack to one.
		 */
		public Properties durability(int durability) {
			this.durability = durability;
			return this;
		}
	}
}
