// Stand-in for NeoForge's FinalizeSpawnEvent.
package net.neoforged.neoforge.event.entity.living;

import com.mojang.datafixers.util.Either;

import net.minecraft.world.entity.*;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.neoforged.bus.api.*;

public class FinalizeSpawnEvent extends Event implements ICancellableEvent {
	private final double x, y, z;
	private final MobSpawnType spawnType;
	private final Either<BlockEntity, Entity> spawner;
	private boolean spawnCancelled;
	public FinalizeSpawnEvent(double x, double y, double z, MobSpawnType spawnType, Either<BlockEntity, Entity> spawner) {
		this.x = x;
		this.y = y;
		this.z = z;
		this.spawnType = spawnType;
		this.spawner = spawner;
	}
	public double getX() { return x; }
	public double getY() { return y; }
	public double getZ() { return z; }
	public MobSpawnType getSpawnType() { return spawnType; }
	public Either<BlockEntity, Entity> getSpawner() { return spawner; }
	public void setSpawnCancelled(boolean cancel) { spawnCancelled = cancel; }
	public boolean isSpawnCancelled() { return spawnCancelled; }
}
