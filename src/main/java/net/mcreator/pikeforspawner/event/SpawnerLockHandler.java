/*
 * Checks each mob a spawner is about to finalize and, for block spawners flagged as player-placed,
 * cancels the spawn unless its position lies in an unlocked controller region. Spawns of other
 * types, spawners driven by entities and spawners without the flag are never touched.
 */
package net.mcreator.pikeforspawner.event;

import com.mojang.datafixers.util.Either;

import net.mcreator.pikeforspawner.block.entity.SpawnerControllerBlockEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.neoforge.event.entity.living.FinalizeSpawnEvent;

/**
 * Lets player-placed spawners spawn only inside a controller's region whose spawning isn't locked.
 */
public class SpawnerLockHandler {

    @SubscribeEvent
    public static void onFinalizeSpawn(FinalizeSpawnEvent event) {
        // Natural, chunk-generation and other spawn types return here unchanged.
        if (event.getSpawnType() != MobSpawnType.SPAWNER) return;

        Either<BlockEntity, Entity> spawnerEither = event.getSpawner();
        if (spawnerEither == null) return;

        // The right side holds an entity-based spawner; those yield null here and are ignored.
        BlockEntity spawnerBlockEntity = spawnerEither.left().orElse(null);
        if (spawnerBlockEntity == null) return;

        // getBoolean reads false when the key is absent, so spawners without the flag spawn as
        // usual.
        boolean playerPlaced = spawnerBlockEntity.getPersistentData().getBoolean("PlayerPlaced");

        if (!playerPlaced) return;

        // containing floors each coordinate, so (10.5, 64.0, -3.2) becomes block (10, 64, -4).
        BlockPos spawnPos = BlockPos.containing(event.getX(), event.getY(), event.getZ());

        // Player-placed spawners only spawn inside a controller's region that isn't locked
        if (!SpawnerControllerBlockEntity.isInUnlockedRegion(spawnPos)) {
            event.setSpawnCancelled(true);
        }
    }
}
