/*
 * Runs a scripted session: it loads the mod, builds a server with one player, then places a
 * controller, two border markers at opposite corners and a spawner set to zombies. It opens the
 * controller and clicks its three buttons in turn, printing each chat reply. It then ticks 20
 * times to count the green dust the highlight drew on the client, ticks on until the controller
 * locks, and prints the last chat line and the screen's text again.
 */
package net.mcreator.pikeforspawner;

import net.mcreator.pikeforspawner.block.entity.SpawnerControllerBlockEntity;
import net.mcreator.pikeforspawner.init.PikeForSpawnerModBlocks;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.DustParticleOptions;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.*;
import net.minecraft.world.Difficulty;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.ModLoader;

/** Loads the mod in the stand-in host and plays the spawner controller as a player, printing what the mod computed. */
public class Example {
	public static void main(String[] args) throws Exception {
		ModLoader.load(Dist.CLIENT);
		try (MinecraftServer server = new MinecraftServer()) {
			ServerLevel level = server.overworld();
			// The tests show the countdown does not run on PEACEFUL, so a higher difficulty is
			// needed for the lock loop at the end to finish.
			level.setDifficulty(Difficulty.EASY);
			ServerPlayer player = new ServerPlayer(level);
			level.addNewPlayer(player);
			player.setPos(0, 64, 0);
			BlockPos controllerPos = new BlockPos(1, 64, 0), spawnerPos = new BlockPos(6, 64, 6);
			player.gameMode.placeBlock(controllerPos, PikeForSpawnerModBlocks.SPAWNER_CONTROLLER.get().defaultBlockState());
			player.gameMode.placeBlock(new BlockPos(4, 62, 4), PikeForSpawnerModBlocks.SPAWNER_BORDER.get().defaultBlockState());
			player.gameMode.placeBlock(new BlockPos(8, 66, 8), PikeForSpawnerModBlocks.SPAWNER_BORDER.get().defaultBlockState());
			player.gameMode.placeBlock(spawnerPos, Blocks.SPAWNER.defaultBlockState());
			// The egg in the first hotbar slot is used on the spawner next, making it a zombie
			// spawner; the tests show a pig spawner is not counted by the controller.
			player.getInventory().items.set(0, new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse("zombie_spawn_egg"))));
			player.gameMode.useItemOn(spawnerPos);
			player.gameMode.useItemOn(controllerPos);
			Screen screen = Minecraft.getInstance().screen;
			System.out.println("Using the controller opens " + screen.getClass().getSimpleName() + ", which draws:");
			show(screen);
			String[] buttons = { "scan region", "highlight", "submit" };
			for (int i = 0; i < 3; i++) {
				// Clicks at x offset 100 inside the 218 by 194 panel centred on screen; y offsets
				// 40, 90 and 120 are scan, highlight and submit. On a 427 by 240 screen the panel
				// starts at (104, 23), so scan is clicked at (204, 63).
				screen.mouseClicked((screen.width - 218) / 2 + 100, (screen.height - 194) / 2 + new int[] { 40, 90, 120 }[i], 0);
				System.out.println("Clicked " + buttons[i] + ": " + player.chat.get(player.chat.size() - 1));
			}
			for (int i = 0; i < 20; i++)
				server.tickServer();
			System.out.println("Green dust the client drew in 20 ticks: " + Minecraft.getInstance().level.particles.stream().filter(p -> p instanceof DustParticleOptions).count());

			SpawnerControllerBlockEntity controller = (SpawnerControllerBlockEntity) level.getBlockEntity(controllerPos);
			int ticks = 0;
			// Keeps ticking until the controller reports its spawner locked; ticks counts only
			// these ticks, not the 20 run above.
			for (; !controller.isSpawningLocked(); ticks++)
				server.tickServer();
			System.out.println("After " + ticks + " more ticks: " + player.chat.get(player.chat.size() - 1) + "\nThe screen now draws:");
			show(screen);
		}
	}

	private static void show(Screen screen) {
		GuiGraphics graphics = new GuiGraphics();
		screen.render(graphics, 0, 0, 0);
		// Prints each drawn string with its colour as six hex digits, for example 55FF55 for the
		// green active line.
		graphics.strings.forEach(s -> System.out.printf("  %s (colour %06X)%n", s.text(), s.color()));
	}
}
