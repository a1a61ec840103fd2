// Stand-in for Minecraft's ClientboundBlockEntityDataPacket.
package net.minecraft.network.protocol.game;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.block.entity.BlockEntity;

public class ClientboundBlockEntityDataPacket {
	/**
	 * Holds only the tag here; Minecraft's packet also holds position and type.
	 */
	private final CompoundTag tag;
	private ClientboundBlockEntityDataPacket(CompoundTag tag) { this.tag = tag; }
	public static ClientboundBlockEntityDataPacket create(BlockEntity blockEntity) {
		return new ClientboundBlockEntityDataPacket(blockEntity.getUpdateTag(blockEntity.getLevel().registryAccess()));
	}
	public CompoundTag getTag() { return tag; }
}
