// Stand-in for Minecraft 1.21.1's Blocks: air and the spawner, with the spawner's item.
package net.minecraft.world.level.block;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.state.BlockBehaviour;

public final class Blocks {
	public static final Block AIR = register("air", new Block(BlockBehaviour.Properties.of()));
	public static final Block SPAWNER = register("spawner", new SpawnerBlock(BlockBehaviour.Properties.of()));

	static {
		BuiltInRegistries.ITEM.register(ResourceLocation.withDefaultNamespace("spawner"), new BlockItem(SPAWNER, new Item.Properties()));
	}

	private static Block register(String id, Block block) {
		return BuiltInRegistries.BLOCK.register(ResourceLocation.withDefaultNamespace(id), block);
	}
}
