/*
 * Defines the metal controller block that owns a SpawnerControllerBlockEntity. Using it on the
 * server opens the controller menu and passes the block's position, so the client's menu can
 * locate the same controller in its own world. The ticker forwards every tick on either side to
 * the block entity's tick.
 */
package net.mcreator.pikeforspawner.block;

import io.netty.buffer.Unpooled;
import net.mcreator.pikeforspawner.block.entity.SpawnerControllerBlockEntity;
import net.mcreator.pikeforspawner.world.inventory.SpawnercontrollerguiMenu;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.phys.BlockHitResult;

/**
 * Holds a SpawnerControllerBlockEntity and opens its GUI when used.
 */
public class SpawnerControllerBlock extends Block implements EntityBlock {
    public SpawnerControllerBlock() {
        // Hardness 3 and blast resistance 6; requiresCorrectToolForDrops means breaking it without
        // a suitable tool drops nothing.
        super(BlockBehaviour.Properties.of()
                .mapColor(MapColor.METAL)
                .sound(SoundType.METAL)
                .strength(3.0F, 6.0F)
                .requiresCorrectToolForDrops());
    }

    @Override
    public InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player, BlockHitResult hitResult) {
        // The server opens the menu; the client gets the position as extra data and builds the screen.
        if (player instanceof ServerPlayer serverPlayer) {
            serverPlayer.openMenu(new MenuProvider() {
                @Override
                public Component getDisplayName() {
                    return Component.literal("Spawner Controller");
                }

                @Override
                public AbstractContainerMenu createMenu(int id, Inventory inventory, Player menuPlayer) {
                    // The menu constructor reads the position back with readBlockPos, so the
                    // buffer must hold exactly that position; openMenu's pos argument sends the
                    // same position to the client, which builds its own menu from it.
                    return new SpawnercontrollerguiMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).writeBlockPos(pos));
                }
            }, pos);
        }
        // SUCCESS is returned on both sides, so the use counts as handled and goes no further,
        // even though only the server opens anything.
        return InteractionResult.SUCCESS;
    }

    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        return new SpawnerControllerBlockEntity(pos, state);
    }

    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> getTicker(Level level, BlockState state, BlockEntityType<T> type) {
        // Both sides tick: the client draws the highlight, the server runs the countdown.
        return (tickLevel, pos, tickState, blockEntity) -> {
            if (blockEntity instanceof SpawnerControllerBlockEntity controller)
                controller.tick();
        };
    }
}
