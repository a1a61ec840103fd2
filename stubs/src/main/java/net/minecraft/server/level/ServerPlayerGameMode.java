// Stand-in for Minecraft's ServerPlayerGameMode: a player breaks, uses or places a block after NeoForge's event.
package net.minecraft.server.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.SpawnerBlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;
import net.neoforged.neoforge.event.level.BlockEvent;

public class ServerPlayerGameMode {
	private final ServerPlayer player;
	public ServerPlayerGameMode(ServerPlayer player) { this.player = player; }
	public boolean destroyBlock(BlockPos pos) {
		Level level = player.level();
		if (NeoForge.EVENT_BUS.post(new BlockEvent.BreakEvent(level, pos, level.getBlockState(pos), player)).isCanceled())
			return false;
		// Nothing drops here, unlike Minecraft.
		return level.setBlock(pos, Blocks.AIR.defaultBlockState(), 3);
	}
	/** Main hand, then off hand: the block is used first; a spawner it passes on takes the mob of a spawn egg in that hand. */
	public InteractionResult useItemOn(BlockPos pos) {
		Level level = player.level();
		for (InteractionHand hand : InteractionHand.values()) {
			if (NeoForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickBlock(player, hand, pos)).isCanceled())
				continue;
			// The block is used without the held item, and no item use runs apart from spawn eggs
			// on spawners, unlike Minecraft, which also tries the held item on the block.
			InteractionResult result = level.getBlockState(pos).useWithoutItem(level, player, new BlockHitResult(pos));
			ItemStack stack = player.getItemInHand(hand);
			if (result == InteractionResult.PASS && stack.getItem() instanceof SpawnEggItem egg && level.getBlockEntity(pos) instanceof SpawnerBlockEntity spawner) {
				spawner.setEntityId(egg.getType(stack), level.random);
				stack.shrink(1);
				return InteractionResult.SUCCESS;
			}
			if (result != InteractionResult.PASS)
				return result;
		}
		return InteractionResult.PASS;
	}
	public boolean placeBlock(BlockPos pos, BlockState state) {
		Level level = player.level();
		level.setBlock(pos, state, 3);
		boolean cancelled = NeoForge.EVENT_BUS.post(new BlockEvent.EntityPlaceEvent(level, pos, state, player)).isCanceled();
		if (cancelled)
			level.setBlock(pos, Blocks.AIR.defaultBlockState(), 3);
		return !cancelled;
	}
}
