// Stand-in for Minecraft's LocalPlayer.
package net.minecraft.client.player;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class LocalPlayer extends Player {
	/**
	 * Holds the server's player here, not Minecraft's packet listener.
	 */
	public final ServerPlayer connection;
	public LocalPlayer(Level level, ServerPlayer connection) {
		super(level);
		this.connection = connection;
	}
}
