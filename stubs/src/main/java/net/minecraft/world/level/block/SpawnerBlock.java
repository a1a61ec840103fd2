// Stand-in for Minecraft's SpawnerBlock.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.BlockState;

/**
 * No ticker is given, so the spawner never spawns in Level.tick, unlike Minecraft's spawner.
 */
public class SpawnerBlock extends Block implements EntityBlock {
	public SpawnerBlock(Properties properties) { super(properties); }
	@Override
	public BlockEntity newBlockEntity(BlockPos pos, BlockState state) { return new SpawnerBlockEntity(pos, state); }
}
