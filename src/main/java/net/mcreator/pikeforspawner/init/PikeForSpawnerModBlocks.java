/*
 * Declares the block register for the pike_for_spawner namespace with two deferred entries,
 * spawner_border and spawner_controller, each built by its block class constructor. The entries
 * resolve only after the register is attached to the mod event bus.
 */
package net.mcreator.pikeforspawner.init;

import net.mcreator.pikeforspawner.block.SpawnerBorderBlock;
import net.mcreator.pikeforspawner.block.SpawnerControllerBlock;
import net.minecraft.world.level.block.Block;
import net.neoforged.neoforge.registries.DeferredBlock;
import net.neoforged.neoforge.registries.DeferredRegister;

public class PikeForSpawnerModBlocks {
	public static final DeferredRegister.Blocks REGISTRY = DeferredRegister.createBlocks("pike_for_spawner");
	public static final DeferredBlock<Block> SPAWNER_BORDER = REGISTRY.register("spawner_border", SpawnerBorderBlock::new);
	public static final DeferredBlock<Block> SPAWNER_CONTROLLER = REGISTRY.register("spawner_controller", SpawnerControllerBlock::new);
}
