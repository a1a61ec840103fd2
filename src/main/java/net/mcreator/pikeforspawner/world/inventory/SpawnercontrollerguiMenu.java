package net.mcreator.pikeforspawner.world.inventory;

import net.mcreator.pikeforspawner.init.PikeForSpawnerModMenus;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * Menu of the spawner controller GUI. It has no slots; the screen reads the controller at x, y, z
 * from the player's world.
 */
public class SpawnercontrollerguiMenu extends AbstractContainerMenu {
	public final Level world;
	public final Player entity;
	public int x, y, z;

	public SpawnercontrollerguiMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(PikeForSpawnerModMenus.SPAWNERCONTROLLERGUI.get(), id);
		this.entity = inv.player;
		this.world = inv.player.level();
		BlockPos pos = extraData.readBlockPos();
		this.x = pos.getX();
		this.y = pos.getY();
		this.z = pos.getZ();
	}

	@Override
	public boolean stillValid(Player player) {
		return true;
	}

	@Override
	public ItemStack quickMoveStack(Player player, int index) {
		return ItemStack.EMPTY;
	}
}
