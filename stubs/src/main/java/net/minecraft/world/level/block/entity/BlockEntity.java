// Stand-in for Minecraft's BlockEntity.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public abstract class BlockEntity {
	private final BlockEntityType<?> type;
	protected final BlockPos worldPosition;
	protected Level level;
	private final BlockState blockState;
	protected boolean remove;
	private CompoundTag persistentData;
	public BlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
		this.type = type;
		this.worldPosition = pos;
		this.blockState = state;
	}
	public BlockEntityType<?> getType() { return type; }
	public BlockPos getBlockPos() { return worldPosition; }
	public BlockState getBlockState() { return blockState; }
	public Level getLevel() { return level; }
	public void setLevel(Level level) { this.level = level; }
	/**
	 * Empty here: Minecraft marks the chunk as needing a save and updates neighbouring
	 * comparators.
	 */
	public void setChanged() {
	}
	public void setRemoved() { remove = true; }
	public boolean isRemoved() { return remove; }
	public CompoundTag getPersistentData() {
		if (persistentData == null)
			persistentData = new CompoundTag();
		return persistentData;
	}
	protected void loadAdditional(CompoundTag tag, HolderLookup.Provider registries) {
	}
	protected void saveAdditional(CompoundTag tag, HolderLookup.Provider registries) {
	}
	public final void loadWithComponents(CompoundTag tag, HolderLookup.Provider registries) {
		if (tag.contains("NeoForgeData", 10))
			persistentData = tag.getCompound("NeoForgeData");
		loadAdditional(tag, registries);
	}
	public final CompoundTag saveWithoutMetadata(HolderLookup.Provider registries) {
		CompoundTag tag = new CompoundTag();
		saveAdditional(tag, registries);
		if (persistentData != null)
			tag.put("NeoForgeData", persistentData);
		return tag;
	}
	public final CompoundTag saveWithFullMetadata(HolderLookup.Provider registries) {
		CompoundTag tag = saveWithoutMetadata(registries);
		tag.putString("id", BuiltInRegistries.BLOCK_ENTITY_TYPE.getKey(type).toString());
		tag.putInt("x", worldPosition.getX());
		tag.putInt("y", worldPosition.getY());
		tag.putInt("z", worldPosition.getZ());
		return tag;
	}
	public ClientboundBlockEntityDataPacket getUpdatePacket() { return null; }
	public CompoundTag getUpdateTag(HolderLookup.Provider registries) { return new CompoundTag(); }
}
