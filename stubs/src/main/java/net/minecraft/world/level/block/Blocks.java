// Stand-in for Minecraft's Blocks.
package net.minecraft.world.level.block;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.state.BlockBehaviour;

public final class Blocks {
	public static final Block AIR = register("air", new Block(BlockBehaviour.Properties.of()));
	public static final Block SPAWNER = register("spawner", new SpawnerBlock(BlockBehaviour.Properties.of()));
	static {
		// The spawner's item is registered here, where Minecraft registers it in Items.
		BuiltInRegistries.ITEM.register(ResourceLocation.withDefaultNamespace("spawner"), new BlockItem(SPAWNER, new Item.Properties()));
	}
	private static Block register(String id, Block block) { return BuiltInRegistries.BLOCK.register(ResourceLocation.withDefaultNamespace(id), block); }
}
