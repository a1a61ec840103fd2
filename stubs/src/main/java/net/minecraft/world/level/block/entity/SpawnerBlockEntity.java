// Stand-in for Minecraft's SpawnerBlockEntity.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.block.state.BlockState;

public class SpawnerBlockEntity extends BlockEntity {
	private EntityType<?> entityType;
	public SpawnerBlockEntity(BlockPos pos, BlockState state) { super(BlockEntityType.MOB_SPAWNER, pos, state); }
	public void setEntityId(EntityType<?> type, RandomSource random) {
		this.entityType = type;
		setChanged();
	}
	@Override
	protected void saveAdditional(CompoundTag tag, HolderLookup.Provider registries) {
		// Only SpawnData is written, and loading ignores it; Minecraft's spawner also saves its
		// delay and counts and reads them back.
		if (entityType == null)
			return;
		CompoundTag entity = new CompoundTag();
		entity.putString("id", BuiltInRegistries.ENTITY_TYPE.getKey(entityType).toString());
		CompoundTag spawnData = new CompoundTag();
		spawnData.put("entity", entity);
		tag.put("SpawnData", spawnData);
	}
}
