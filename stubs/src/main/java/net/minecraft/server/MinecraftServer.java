// Stand-in for Minecraft's MinecraftServer.
package net.minecraft.server;

import java.util.*;

import net.minecraft.server.level.ServerLevel;

public class MinecraftServer implements AutoCloseable {
	private final ServerLevel overworld = new ServerLevel(this);
	private final List<TickTask> pendingTasks = new ArrayList<>();
	private int tickCount;
	public ServerLevel overworld() { return overworld; }
	public int getTickCount() { return tickCount; }
	public void tell(TickTask task) { pendingTasks.add(task); }
	public void tickServer() {
		tickCount++;
		List<TickTask> due = pendingTasks.stream().filter(task -> task.getTick() <= tickCount).toList();
		pendingTasks.removeAll(due);
		due.forEach(TickTask::run);
		overworld.tick();
		// Also ticks the client's copy of the level, which Minecraft's server does not hold.
		overworld.clientCopy().tick();
	}
	@Override
	public void close() {
		overworld.unload();
		overworld.clientCopy().unload();
	}
}
