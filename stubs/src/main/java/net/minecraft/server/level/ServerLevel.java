// Stand-in for Minecraft's ServerLevel, with the client's copy of it.
package net.minecraft.server.level;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.Difficulty;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class ServerLevel extends Level {
	private final MinecraftServer server;
	private final Level clientCopy = new Level(true);
	public ServerLevel(MinecraftServer server) {
		super(false);
		this.server = server;
	}
	@Override
	public MinecraftServer getServer() { return server; }
	public Level clientCopy() { return clientCopy; }
	/** The player joins; the client's own player stands in the client copy. */
	public void addNewPlayer(ServerPlayer player) {
		players.add(player);
		Minecraft minecraft = Minecraft.getInstance();
		minecraft.level = clientCopy;
		minecraft.player = new LocalPlayer(clientCopy, player);
	}
	@Override
	public void setDifficulty(Difficulty difficulty) {
		super.setDifficulty(difficulty);
		clientCopy.setDifficulty(difficulty);
	}
	/** Flag 2 sends the change to the client copy. */
	@Override
	public boolean setBlock(BlockPos pos, BlockState state, int flags) {
		if (!super.setBlock(pos, state, flags))
			return false;
		if ((flags & 2) != 0)
			clientCopy.setBlock(pos, state, flags);
		return true;
	}
	@Override
	public void sendBlockUpdated(BlockPos pos, BlockState oldState, BlockState newState, int flags) {
		// The update tag goes straight into the client copy's block entity, and only when both
		// block entities exist; Minecraft sends the packet to watching players.
		BlockEntity blockEntity = getBlockEntity(pos), copy = clientCopy.getBlockEntity(pos);
		var packet = blockEntity == null ? null : blockEntity.getUpdatePacket();
		if (packet != null && copy != null)
			copy.loadWithComponents(packet.getTag(), clientCopy.registryAccess());
	}
	public <T extends ParticleOptions> int sendParticles(T type, double x, double y, double z, int count, double xDist, double yDist, double zDist, double speed) {
		particles.add(type);
		// Counts every player here, with no range check, where Minecraft counts those near enough
		// to be sent the particles.
		return players.size();
	}
}
