/*
 * Registers the single block entity type, spawner_controller, and lists the controller block as
 * the only block that may hold it. Calling get() on the block holder inside the supplier works
 * because blocks are registered before block entity types; build(null) passes no data-fixer type.
 */
package net.mcreator.pikeforspawner.init;

import net.mcreator.pikeforspawner.PikeForSpawnerMod;
import net.mcreator.pikeforspawner.block.entity.SpawnerControllerBlockEntity;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class PikeForSpawnerModBlockEntities {
	public static final DeferredRegister<BlockEntityType<?>> REGISTRY = DeferredRegister.create(Registries.BLOCK_ENTITY_TYPE, PikeForSpawnerMod.MODID);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<SpawnerControllerBlockEntity>> SPAWNER_CONTROLLER = REGISTRY.register("spawner_controller",
			() -> BlockEntityType.Builder.of(SpawnerControllerBlockEntity::new, PikeForSpawnerModBlocks.SPAWNER_CONTROLLER.get()).build(null));
}
