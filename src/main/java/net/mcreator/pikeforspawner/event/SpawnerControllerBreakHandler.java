/*
 * Stops a survival-mode player from breaking a spawner controller while its spawning is locked.
 * The break event is cancelled and the player gets a chat message; creative players, unlocked
 * controllers and blocks that are not controllers are left to normal breaking.
 */
package net.mcreator.pikeforspawner.event;

import net.mcreator.pikeforspawner.block.SpawnerControllerBlock;
import net.mcreator.pikeforspawner.block.entity.SpawnerControllerBlockEntity;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.neoforge.event.level.BlockEvent;

public class SpawnerControllerBreakHandler {

    @SubscribeEvent
    public static void onBlockBreak(BlockEvent.BreakEvent event) {
        Player player = event.getPlayer();
        BlockState state = event.getState();

        if (!(state.getBlock() instanceof SpawnerControllerBlock)) return;
        BlockEntity be = event.getLevel().getBlockEntity(event.getPos());
        if (!(be instanceof SpawnerControllerBlockEntity controller)) return;

        // The block must be a controller block and also carry a controller block entity before its
        // lock state is read.
        if (!controller.isSpawningLocked()) return;
        if (player.isCreative()) return;

        event.setCanceled(true);
        player.sendSystemMessage(Component.literal("Hahahaha, you thought you could fool me, but I turned out to be smarter than you."));
    }
}
