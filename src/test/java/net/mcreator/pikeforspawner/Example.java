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
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.Difficulty;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.ModLoader;

/**
 * Loads the mod in the stand-in host and plays the spawner controller as a player would, printing
 * what the mod computed.
 */
public class Example {
	public static void main(String[] args) throws Exception {
		ModLoader.load(Dist.CLIENT);
		try (MinecraftServer server = new MinecraftServer()) {
			ServerLevel level = server.overworld();
			level.setDifficulty(Difficulty.EASY);
			ServerPlayer player = new ServerPlayer(level);
			level.addNewPlayer(player);
			player.setPos(0, 64, 0);
			BlockPos controllerPos = new BlockPos(1, 64, 0);
			BlockPos spawnerPos = new BlockPos(6, 64, 6);
			player.gameMode.placeBlock(controllerPos, PikeForSpawnerModBlocks.SPAWNER_CONTROLLER.get().defaultBlockState());
			player.gameMode.placeBlock(new BlockPos(4, 62, 4), PikeForSpawnerModBlocks.SPAWNER_BORDER.get().defaultBlockState());
			player.gameMode.placeBlock(new BlockPos(8, 66, 8), PikeForSpawnerModBlocks.SPAWNER_BORDER.get().defaultBlockState());
			player.gameMode.placeBlock(spawnerPos, Blocks.SPAWNER.defaultBlockState());
			player.getInventory().items.set(0, new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse("minecraft:zombie_spawn_egg"))));
			player.gameMode.useItemOn(spawnerPos);
			System.out.println("Spawner placed by the player: PlayerPlaced=" + level.getBlockEntity(spawnerPos).getPersistentData().getBoolean("PlayerPlaced")
					+ ", mob " + level.getBlockEntity(spawnerPos).saveWithoutMetadata(level.registryAccess()).getCompound("SpawnData"));

			player.gameMode.useItemOn(controllerPos);
			Screen screen = Minecraft.getInstance().screen;
			System.out.println("The controller opens " + screen.getClass().getSimpleName() + ", which draws:");
			show(screen);

			int left = (screen.width - 218) / 2, top = (screen.height - 194) / 2;
			for (String button : new String[] { "scan region", "highlight", "submit" }) {
				int y = button.equals("scan region") ? 40 : button.equals("highlight") ? 90 : 120;
				screen.mouseClicked(left + 100, top + y, 0);
				System.out.println("Clicked " + button + ": " + player.chat.get(player.chat.size() - 1));
			}
			for (int i = 0; i < 20; i++)
				server.tickServer();
			System.out.println("Green dust particles the client drew in 20 ticks: "
					+ Minecraft.getInstance().level.particles.stream().filter(p -> p instanceof DustParticleOptions).count());
			screen.mouseClicked(left + 100, top + 90, 0);
			System.out.println("Clicked highlight again: " + player.chat.get(player.chat.size() - 1));

			SpawnerControllerBlockEntity controller = (SpawnerControllerBlockEntity) level.getBlockEntity(controllerPos);
			int ticks = 0;
			while (!controller.isSpawningLocked()) {
				server.tickServer();
				ticks++;
			}
			System.out.println("After " + ticks + " ticks (" + ticks / 72000.0 + " hours): " + player.chat.get(player.chat.size() - 1));
			System.out.println("The screen now draws:");
			show(screen);
		}
	}

	private static void show(Screen screen) {
		GuiGraphics graphics = new GuiGraphics();
		screen.render(graphics, 0, 0, 0);
		graphics.strings.forEach(s -> System.out.printf("  %s (colour %06X)%n", s.text(), s.color()));
	}
}
