/*
 * Flags spawners that a player places. On each block placement whose placer is a player and whose
 * placed block is a spawner, it looks up the block entity at that position and, when it is a
 * spawner block entity, stores PlayerPlaced = true in its persistent data.
 */
package net.mcreator.pikeforspawner.event;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SpawnerBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.SpawnerBlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.neoforge.event.level.BlockEvent;

public class SpawnerPlacementHandler {
    @SubscribeEvent
    public static void OnEntityPlace(BlockEvent.EntityPlaceEvent event){
        //检查放置物品的生物是否为玩家
        Entity entity = event.getEntity();
        // A null entity also fails this check, so placements by non-players and by unknown sources
        // leave the spawner unflagged.
        if(!(entity instanceof Player)){
            return;
        }

        //检查放置的方块是否为刷怪笼
        BlockState state = event.getPlacedBlock();
        Block block = state.getBlock();
        if(!(block instanceof SpawnerBlock)){
            return;
        }

        BlockPos pos = event.getPos();
        LevelAccessor level = event.getLevel();
        // The block entity is read back from the level at the event position rather than taken
        // from the placed state.
        BlockEntity blockEntity = level.getBlockEntity(pos);

        //检查是否为刷怪笼方块实体
        if(blockEntity instanceof SpawnerBlockEntity spawner){
            spawner.getPersistentData().putBoolean("PlayerPlaced",true);
            // Marks the block entity dirty so the new flag is saved with the chunk.
            spawner.setChanged();
        }
    }
}
