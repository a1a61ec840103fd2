// Stand-in for Minecraft's ServerPlayer.
package net.minecraft.server.level;

import java.util.OptionalInt;

import io.netty.buffer.Unpooled;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.core.BlockPos;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;

public class ServerPlayer extends Player {
	public final ServerPlayerGameMode gameMode = new ServerPlayerGameMode(this);
	private int containerCounter;
	private GameType gameType = GameType.SURVIVAL;
	public ServerPlayer(ServerLevel level) { super(level); }
	@Override
	public boolean isCreative() { return gameType == GameType.CREATIVE; }
	public boolean setGameMode(GameType gameType) {
		boolean changed = this.gameType != gameType;
		this.gameType = gameType;
		return changed;
	}
	/** NeoForge's openMenu that writes the position as the menu's extra data. */
	public OptionalInt openMenu(MenuProvider provider, BlockPos pos) {
		int id = ++containerCounter;
		containerMenu = provider.createMenu(id, getInventory(), this);
		RegistryFriendlyByteBuf extraData = new RegistryFriendlyByteBuf(Unpooled.buffer());
		extraData.writeBlockPos(pos);
		Minecraft minecraft = Minecraft.getInstance();
		// The client's menu and screen are built here at once from the extra data, with no packet
		// and no closing of a menu already open.
		AbstractContainerMenu clientMenu = containerMenu.getType().create(id, minecraft.player.getInventory(), extraData);
		minecraft.player.containerMenu = clientMenu;
		minecraft.setScreen(MenuScreens.create(clientMenu, minecraft.player.getInventory(), provider.getDisplayName()));
		return OptionalInt.of(id);
	}
}
