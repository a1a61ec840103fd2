// Stand-in for Minecraft's Level; entities added, sounds and particles are kept in plain lists.
package net.minecraft.world.level;

import java.util.*;

import net.minecraft.core.*;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.server.MinecraftServer;
import net.minecraft.sounds.*;
import net.minecraft.util.RandomSource;
import net.minecraft.world.Difficulty;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.BlockState;

public class Level implements LevelAccessor {
	private static final RegistryAccess REGISTRY_ACCESS = new RegistryAccess() {
	};
	public final boolean isClientSide;
	public final RandomSource random = RandomSource.create();
	public final List<Entity> entities = new ArrayList<>();
	public final List<SoundEvent> sounds = new ArrayList<>();
	public final List<ParticleOptions> particles = new ArrayList<>();
	protected final List<Player> players = new ArrayList<>();
	private final Map<BlockPos, BlockState> blocks = new HashMap<>();
	private final Map<BlockPos, BlockEntity> blockEntities = new LinkedHashMap<>();
	private Difficulty difficulty = Difficulty.NORMAL;
	private long gameTime;
	public Level(boolean isClientSide) { this.isClientSide = isClientSide; }
	@Override
	public BlockState getBlockState(BlockPos pos) { return blocks.getOrDefault(pos, Blocks.AIR.defaultBlockState()); }
	@Override
	public BlockEntity getBlockEntity(BlockPos pos) { return blockEntities.get(pos); }
	/** Replaces the block; the old block entity is removed, and an entity block gets a new one. */
	public boolean setBlock(BlockPos pos, BlockState state, int flags) {
		// The flags are ignored, so no neighbour updates, block callbacks or client updates
		// follow, unlike Minecraft.
		if (getBlockState(pos) == state)
			return false;
		BlockEntity old = blockEntities.remove(pos);
		if (old != null)
			old.setRemoved();
		blocks.put(pos, state);
		if (state.getBlock() instanceof EntityBlock entityBlock) {
			BlockEntity blockEntity = entityBlock.newBlockEntity(pos, state);
			blockEntity.setLevel(this);
			blockEntities.put(pos, blockEntity);
		}
		return true;
	}
	/**
	 * Every position counts as loaded, whatever chunks exist.
	 */
	public boolean isLoaded(BlockPos pos) { return true; }
	/**
	 * Nothing is sent to clients here.
	 */
	public void sendBlockUpdated(BlockPos pos, BlockState oldState, BlockState newState, int flags) {
	}
	public RegistryAccess registryAccess() { return REGISTRY_ACCESS; }
	public Difficulty getDifficulty() { return difficulty; }
	public void setDifficulty(Difficulty difficulty) { this.difficulty = difficulty; }
	public long getGameTime() { return gameTime; }
	public List<? extends Player> players() { return players; }
	/**
	 * Null on either side, where a server-side Minecraft level gives its server.
	 */
	public MinecraftServer getServer() { return null; }
	public boolean addFreshEntity(Entity entity) { return entities.add(entity); }
	public void playSound(Player player, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
		sounds.add(sound);
	}
	public void addParticle(ParticleOptions particle, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
		particles.add(particle);
	}
	/** Advances the game time and runs each block entity's ticker for this side. */
	public void tick() {
		gameTime++;
		for (BlockEntity blockEntity : List.copyOf(blockEntities.values()))
			if (!blockEntity.isRemoved())
				tickBlockEntity(blockEntity);
	}
	@SuppressWarnings("unchecked")
	private <T extends BlockEntity> void tickBlockEntity(T blockEntity) {
		BlockState state = blockEntity.getBlockState();
		if (state.getBlock() instanceof EntityBlock entityBlock) {
			BlockEntityTicker<T> ticker = entityBlock.getTicker(this, state, (BlockEntityType<T>) blockEntity.getType());
			if (ticker != null)
				ticker.tick(this, blockEntity.getBlockPos(), state, blockEntity);
		}
	}
	/** Unloading removes every block entity, as a chunk unload does. */
	public void unload() {
		blockEntities.values().forEach(BlockEntity::setRemoved);
		blockEntities.clear();
	}
}
