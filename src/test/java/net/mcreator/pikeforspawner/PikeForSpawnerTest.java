/*
 * JUnit tests that drive the loaded mod as the game would: posting events on the game bus, placing
 * and breaking blocks through the player's game mode, clicking the controller screen and ticking
 * the server. The mod is loaded once for the class, while each test instance builds its own
 * server, level and player in fields, adds the player at (0, 64, 0) before the test and closes the
 * server after it. Helpers build common setups (a zombie spawner, a controller with a scanned
 * region, button clicks, the screen's drawn strings). Assertions check registry contents, chat and
 * action-bar messages, saved tags and particle counts.
 */
package net.mcreator.pikeforspawner;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import org.junit.jupiter.api.*;

import com.mojang.datafixers.util.Either;

import net.mcreator.pikeforspawner.block.entity.SpawnerControllerBlockEntity;
import net.mcreator.pikeforspawner.client.gui.SpawnercontrollerguiScreen;
import net.mcreator.pikeforspawner.init.*;
import net.mcreator.pikeforspawner.network.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.DustParticleOptions;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.*;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.*;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.Difficulty;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.*;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.SpawnerBlockEntity;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.ModLoader;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.living.*;
import net.neoforged.neoforge.event.level.BlockEvent;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

/** Each job through the loaded mod as the game drives it: events on the bus, clicks on the screen, ticks. */
class PikeForSpawnerTest {
	/**
	 * Y offsets of the scan, highlight and submit buttons inside the 218 by 194 controller panel;
	 * click adds them to the panel's top edge.
	 */
	static final int SCAN = 40, HIGHLIGHT = 90, SUBMIT = 120;
	MinecraftServer server = new MinecraftServer();
	ServerLevel level = server.overworld();
	ServerPlayer player = new ServerPlayer(level);

	@BeforeAll
	static void load() throws Exception {
		// Runs once before any test instance exists; every test relies on the registrations it
		// makes, while each still gets a fresh server.
		ModLoader.load(Dist.CLIENT);
	}

	@BeforeEach
	void join() {
		level.addNewPlayer(player);
		player.setPos(0, 64, 0);
	}

	@AfterEach
	void close() {
		// JUnit makes a new instance per test, whose fields build a new server, so closing this
		// one leaves nothing to the next test.
		server.close();
	}

	static Item item(String id) {
		return BuiltInRegistries.ITEM.get(ResourceLocation.parse(id));
	}

	ItemStack hold(String id, int count) {
		ItemStack stack = new ItemStack(item(id), count);
		// Slot 0 is the selected hotbar slot of a fresh player, so the stack becomes the main-hand
		// item; the same stack object is returned so a test can watch its count and damage change.
		player.getInventory().items.set(0, stack);
		return stack;
	}

	BlockPos place(int x, int y, int z, Block block) {
		BlockPos pos = new BlockPos(x, y, z);
		player.gameMode.placeBlock(pos, block.defaultBlockState());
		return pos;
	}

	BlockPos zombieSpawner(int x, int y, int z) {
		BlockPos pos = place(x, y, z, Blocks.SPAWNER);
		hold("zombie_spawn_egg", 1);
		// Using the egg on the spawner sets its mob to zombie, which, unlike pig, is allowed.
		player.gameMode.useItemOn(pos);
		return pos;
	}

	/** A controller at (1, 64, 0), used, and its markers at (4, 62, 4) and (8, 66, 8) scanned. */
	SpawnerControllerBlockEntity controller() {
		// The two markers are 4 blocks apart on every axis and enclose (6, 64, 6), where later
		// tests put spawners.
		BlockPos pos = place(1, 64, 0, PikeForSpawnerModBlocks.SPAWNER_CONTROLLER.get());
		place(4, 62, 4, PikeForSpawnerModBlocks.SPAWNER_BORDER.get());
		place(8, 66, 8, PikeForSpawnerModBlocks.SPAWNER_BORDER.get());
		// Emptying the hand lets the use reach the block's useWithoutItem, which opens the
		// controller screen that click then acts on.
		player.getInventory().items.set(0, ItemStack.EMPTY);
		player.gameMode.useItemOn(pos);
		// Scan is clicked at once, so a controller from this helper already stores its region and
		// chat ends with the scan's reply.
		click(SCAN);
		return (SpawnerControllerBlockEntity) level.getBlockEntity(pos);
	}

	void click(int y) {
		var screen = Minecraft.getInstance().screen;
		// Same layout as the screen: on the 427 by 240 screen the panel's corner is (104, 23), so
		// a submit click lands at (204, 143).
		screen.mouseClicked((screen.width - 218) / 2 + 100, (screen.height - 194) / 2 + y, 0);
	}

	/** What the screen draws, each string with its colour. */
	List<String> render() {
		GuiGraphics graphics = new GuiGraphics();
		Minecraft.getInstance().screen.render(graphics, 0, 0, 0);
		// Each entry is the text, a space, # and six hex digits, for example "Spawner is active
		// #55FF55".
		return graphics.strings.stream().map(s -> String.format("%s #%06X", s.text(), s.color())).toList();
	}

	String lastChat() {
		return player.chat.get(player.chat.size() - 1);
	}

	void tick(int ticks) {
		for (int i = 0; i < ticks; i++)
			server.tickServer();
	}

	/** Runs a controller's countdown on EASY; gives the ticks it took. */
	int lock(SpawnerControllerBlockEntity controller) {
		// The count starts at this call, so ticks already run since the scan are not included.
		level.setDifficulty(Difficulty.EASY);
		int ticks = 0;
		for (; !controller.isSpawningLocked(); ticks++)
			server.tickServer();
		return ticks;
	}

	CompoundTag saved(SpawnerControllerBlockEntity controller) {
		// Writes the controller's state as NBT without id and position, so tests can read keys
		// such as FarmTimer and RegionMin.
		return controller.saveWithoutMetadata(level.registryAccess());
	}

	@Test
	void loadRegistersTheModsParts() {
		for (String id : List.of("spawner_border", "spawner_controller"))
			assertSame(BuiltInRegistries.BLOCK.get(ResourceLocation.parse("pike_for_spawner:" + id)).asItem(), item("pike_for_spawner:" + id));
		assertNotNull(item("pike_for_spawner:soul_extractor"));
		// A positive max damage shows the pickaxe got the diamond tier's durability.
		assertTrue(new ItemStack(item("pike_for_spawner:spawnerpike")).getMaxDamage() > 0);
		assertSame(PikeForSpawnerModBlockEntities.SPAWNER_CONTROLLER.get(), BuiltInRegistries.BLOCK_ENTITY_TYPE.get(ResourceLocation.parse("pike_for_spawner:spawner_controller")));
		assertTrue(MenuScreens.SCREENS.containsKey(BuiltInRegistries.MENU.get(ResourceLocation.parse("pike_for_spawner:spawnercontrollergui"))));
		// All three types being serverbound shows that reading TYPE in registerNetworking ran each
		// message's static registration.
		assertTrue(PayloadRegistrar.SERVERBOUND.keySet().containsAll(List.of(ScanRegionMessage.TYPE, ToggleHighlightMessage.TYPE, SubmitResourcesMessage.TYPE)));
	}

	@Test
	void creativeTabsGetTheModsItems() {
		// Whole lists are compared in order, so each tab must hold exactly these mod items in this
		// order.
		assertEquals(List.of(item("pike_for_spawner:spawnerpike"), item("pike_for_spawner:soul_extractor")), tab(CreativeModeTabs.TOOLS_AND_UTILITIES));
		assertEquals(List.of(item("pike_for_spawner:soul_extractor")), tab(CreativeModeTabs.COMBAT));
		assertEquals(List.of(item("pike_for_spawner:spawner_border"), item("pike_for_spawner:spawner_controller")), tab(CreativeModeTabs.REDSTONE_BLOCKS));
	}

	static List<Item> tab(ResourceKey<CreativeModeTab> key) {
		return BuiltInRegistries.CREATIVE_MODE_TAB.get(key).getDisplayItems().stream().map(ItemStack::getItem).toList();
	}

	@Test
	void spawnerPickaxeTakesTheSpawnerAndIsUsedUp() {
		BlockPos pos = zombieSpawner(2, 64, 0);
		ItemStack pike = hold("pike_for_spawner:spawnerpike", 1);
		// The break reports false, yet the spawner ends up as air on the server and the client
		// copy, and the pike is emptied with damage equal to its maximum.
		assertFalse(player.gameMode.destroyBlock(pos));
		assertTrue(level.getBlockState(pos).is(Blocks.AIR) && level.clientCopy().getBlockState(pos).is(Blocks.AIR));
		assertTrue(pike.isEmpty());
		assertEquals(pike.getMaxDamage(), pike.getDamageValue());
		tick(240);
		assertEquals(9, level.sounds.stream().filter(SoundEvents.ENCHANTMENT_TABLE_USE::equals).count());
		assertEquals(9, level.sounds.stream().filter(SoundEvents.ZOMBIE_DEATH::equals).count());
		assertEquals(2 * 81, level.particles.size());
		long drops = 0;
		// The drop is random: over 200 breaks the test accepts 61 to 139 spawner items, a band
		// around the 100 a one-in-two chance would give.
		for (int i = 0; i < 200; i++) {
			place(2, 64, 0, Blocks.SPAWNER);
			hold("pike_for_spawner:spawnerpike", 1);
			// Entities are cleared before each break so the count sees only that break's drops.
			level.entities.clear();
			player.gameMode.destroyBlock(pos);
			drops += level.entities.stream().filter(e -> ((ItemEntity) e).getItem().getItem() == Blocks.SPAWNER.asItem()).count();
		}
		assertTrue(drops > 60 && drops < 140, drops + " drops in 200");

		// Any other tool, or any other block, breaks as usual.
		level.entities.clear();
		place(2, 64, 0, Blocks.SPAWNER);
		hold("diamond", 1);
		assertTrue(player.gameMode.destroyBlock(pos));
		BlockPos border = place(3, 64, 0, PikeForSpawnerModBlocks.SPAWNER_BORDER.get());
		pike = hold("pike_for_spawner:spawnerpike", 1);
		assertTrue(player.gameMode.destroyBlock(border));
		// level.entities stays empty: a spawner broken with a diamond in hand and a border broken
		// with the pike drop no item entity here.
		assertEquals(1, pike.getCount());
		assertTrue(level.entities.isEmpty());
	}

	void kill(EntityType<?> victim, Entity killer) {
		// Posts the death event directly, with the killer as the damage source's entity, so the
		// soul extractor handler runs without real combat.
		NeoForge.EVENT_BUS.post(new LivingDeathEvent(new LivingEntity(victim, level), new DamageSource(killer)));
	}

	@Test
	void soulExtractorDropsListedMobsEggs() {
		ItemStack extractor = hold("pike_for_spawner:soul_extractor", 1000);
		// 1000 extractors are held so the stack does not run out; each egg dropped costs one, as
		// the count check below shows.
		for (int i = 0; i < 200; i++)
			kill(EntityType.ZOMBIE, player);
		long eggs = level.entities.stream().filter(e -> ((ItemEntity) e).getItem().getItem() == item("zombie_spawn_egg")).count();
		assertTrue(eggs > 60 && eggs < 140 && eggs == level.entities.size(), eggs + " eggs in 200");
		assertEquals(1000 - eggs, extractor.getCount());
		level.entities.clear();
		for (int i = 0; i < 50; i++) {
			kill(EntityType.PIG, player);
			// Neither a pig nor a zombie killed by a skeleton instead of the player yields an egg.
			kill(EntityType.ZOMBIE, new LivingEntity(EntityType.SKELETON, level));
		}
		// With a diamond held instead of the extractor, even zombies the player kills drop
		// nothing.
		hold("diamond", 1);
		for (int i = 0; i < 50; i++)
			kill(EntityType.ZOMBIE, player);
		assertTrue(level.entities.isEmpty());
	}

	@Test
	void bannedEggsCannotGoIntoASpawner() {
		BlockPos pos = place(2, 64, 0, Blocks.SPAWNER);
		ItemStack pigEgg = hold("pig_spawn_egg", 1);
		player.gameMode.useItemOn(pos);
		assertEquals(List.of("You’ll be disappointed, but unfortunately, this mob cannot be put into a spawner"), player.actionBar);
		assertEquals(1, pigEgg.getCount());
		// No SpawnData key means the spawner was never given a mob.
		assertFalse(level.getBlockEntity(pos).saveWithoutMetadata(level.registryAccess()).contains("SpawnData"));
		// In the off hand, with the main hand empty, too.
		player.getInventory().items.set(0, ItemStack.EMPTY);
		player.getInventory().offhand.set(0, pigEgg);
		player.gameMode.useItemOn(pos);
		assertEquals(1, pigEgg.getCount());
		assertFalse(level.getBlockEntity(pos).saveWithoutMetadata(level.registryAccess()).contains("SpawnData"));
		player.getInventory().offhand.set(0, ItemStack.EMPTY);
		zombieSpawner(2, 64, 0);
		// Reads the mob id from the spawner's saved SpawnData to show a zombie egg still works on
		// the same spawner.
		assertEquals("minecraft:zombie", level.getBlockEntity(pos).saveWithoutMetadata(level.registryAccess()).getCompound("SpawnData").getCompound("entity").getString("id"));
	}

	@Test
	void spawnersPlacedByAPlayerAreTaggedAndSpawnOnlyInAnUnlockedRegion() {
		SpawnerControllerBlockEntity controller = controller();
		BlockPos placed = zombieSpawner(6, 64, 6);
		BlockPos unplaced = new BlockPos(20, 64, 20);
		// setBlock plus a posted EntityPlaceEvent with a null entity imitates a spawner placed by
		// no player, so it gets no PlayerPlaced tag.
		level.setBlock(unplaced, Blocks.SPAWNER.defaultBlockState(), 3);
		NeoForge.EVENT_BUS.post(new BlockEvent.EntityPlaceEvent(level, unplaced, Blocks.SPAWNER.defaultBlockState(), null));
		assertTrue(level.getBlockEntity(placed).getPersistentData().getBoolean("PlayerPlaced"));
		assertFalse(level.getBlockEntity(unplaced).getPersistentData().getBoolean("PlayerPlaced"));
		tick(1);
		// (5, 63, 5) lies inside the region from (4, 62, 4) to (8, 66, 8) and (9, 64, 6) one block
		// past its x edge: a tagged spawner may spawn only inside, an untagged one also outside,
		// and a NATURAL spawn outside is not blocked.
		assertFalse(spawnCancelled(placed, 5, 63, 5, MobSpawnType.SPAWNER));
		assertTrue(spawnCancelled(placed, 9, 64, 6, MobSpawnType.SPAWNER));
		assertFalse(spawnCancelled(unplaced, 21, 64, 20, MobSpawnType.SPAWNER));
		assertFalse(spawnCancelled(placed, 9, 64, 6, MobSpawnType.NATURAL));
		// Once locked, even a spawn inside the region is cancelled.
		lock(controller);
		tick(1);
		assertTrue(spawnCancelled(placed, 5, 63, 5, MobSpawnType.SPAWNER));
	}

	boolean spawnCancelled(BlockPos spawner, double x, double y, double z, MobSpawnType type) {
		// Either.left wraps the spawner block entity as the spawn's source; isSpawnCancelled
		// reports what the handlers decided.
		return NeoForge.EVENT_BUS.post(new FinalizeSpawnEvent(x, y, z, type, Either.left(level.getBlockEntity(spawner)))).isSpawnCancelled();
	}

	@Test
	void controllerScreenShowsScaledRequirements() {
		SpawnerControllerBlockEntity controller = controller();
		// With no spawner and no requirements the screen draws only the green active line.
		assertInstanceOf(SpawnercontrollerguiScreen.class, Minecraft.getInstance().screen);
		assertEquals(List.of("Spawner is active #55FF55"), render());
		for (int y = 62; y <= 65; y++)
			zombieSpawner(6, y, 6);
		level.setDifficulty(Difficulty.HARD);
		// Four zombie spawners, stacked at x 6, z 6 from y 62 to 65, are inside the region;
		// requirements are generated directly instead of waiting for a lock.
		controller.generateRandomRequirements();
		String id = controller.getCurrentRequiredItemIds().iterator().next();
		int base = controller.getRequiredAmount(id);
		hold(id, base);
		click(SUBMIT);
		// Four spawners double the base amount and HARD adds half: three times the base.
		assertEquals(3, render().stream().filter(s -> s.endsWith(" #FFFFFF")).count());
		// The item's translation key swaps the colon for a dot, so for base 10 of minecraft:stick
		// the line would be "item.minecraft.stick: 10 / 30 #FFFFFF", white because the need is
		// unmet.
		assertTrue(render().contains("item." + id.replace(':', '.') + ": " + base + " / " + 3 * base + " #FFFFFF"), render().toString());
		// One spawner on EASY: three quarters of the base, which the hand-in meets.
		level.setDifficulty(Difficulty.EASY);
		for (int y = 63; y <= 65; y++)
			level.setBlock(new BlockPos(6, y, 6), Blocks.AIR.defaultBlockState(), 3);
		// Only the spawner at y 62 remains; with base 10, Math.round(10 * 0.75f) is 8, so the line
		// reads "10 / 8" in green.
		assertTrue(render().contains("item." + id.replace(':', '.') + ": " + base + " / " + Math.round(base * 0.75f) + " #55FF55"), render().toString());
	}

	@Test
	void scanNeedsExactlyTwoMarkersWithin24Blocks() {
		SpawnerControllerBlockEntity controller = controller();
		assertEquals("Cool, the controller found the region.", lastChat());
		CompoundTag region = saved(controller);
		// RegionMin and RegionMax are packed BlockPos longs holding the lowest and highest
		// corners.
		assertEquals(List.of(new BlockPos(4, 62, 4), new BlockPos(8, 66, 8)), List.of(BlockPos.of(region.getLong("RegionMin")), BlockPos.of(region.getLong("RegionMax"))));
		// The controller is at (1, 64, 0): (26, 64, 0) is 25 blocks away on x and not counted,
		// while (1, 64, -24) is exactly 24 away on z and is, giving three markers.
		place(26, 64, 0, PikeForSpawnerModBlocks.SPAWNER_BORDER.get());
		place(1, 64, -24, PikeForSpawnerModBlocks.SPAWNER_BORDER.get());
		click(SCAN);
		assertEquals("Markers found: 3, exactly two are needed.", lastChat());
		// Removing (4, 62, 4) and the z marker leaves only (8, 66, 8) in range, so the scan finds
		// one.
		level.setBlock(new BlockPos(4, 62, 4), Blocks.AIR.defaultBlockState(), 3);
		level.setBlock(new BlockPos(1, 64, -24), Blocks.AIR.defaultBlockState(), 3);
		click(SCAN);
		assertEquals("Markers found: 1, exactly two are needed.", lastChat());
		// A failed scan leaves the stored region unchanged.
		assertEquals(region, saved(controller));
		// A click from beyond reach is refused without a reply.
		player.setPos(0, 64, 12);
		click(SCAN);
		// Three lines are the replies from the first scan and the two failed ones; the refused
		// click added none.
		assertEquals(3, player.chat.size());
	}

	@Test
	void highlightDrawsTheTwelveEdgesInGreenEvery10Ticks() {
		controller();
		click(HIGHLIGHT);
		assertEquals("HighLight is on.", lastChat());
		var particles = Minecraft.getInstance().level.particles;
		tick(19);
		// Each edge is 4 blocks long, so it gets 5 particles.
		assertEquals(12 * 5, particles.size());
		// A dust colour of (0, 1, 0) is pure green.
		assertTrue(particles.stream().allMatch(p -> p instanceof DustParticleOptions dust && dust.getColor().equals(0, 1, 0)));
		click(HIGHLIGHT);
		assertEquals("HighLight is off", lastChat());
		tick(20);
		assertEquals(60, particles.size());
	}

	@Test
	void countdownArmsByDifficultyAndLocksWithNewRequirements() {
		// The pig spawner lies inside the region but is not counted, so FarmTimer stays 0.
		BlockPos pigSpawner = place(6, 64, 6, Blocks.SPAWNER);
		((SpawnerBlockEntity) level.getBlockEntity(pigSpawner)).setEntityId(EntityType.PIG, level.random);
		SpawnerControllerBlockEntity controller = controller();
		tick(40);
		assertEquals(0, saved(controller).getInt("FarmTimer"), "a pig spawner does not count");
		zombieSpawner(6, 64, 6);
		level.setDifficulty(Difficulty.PEACEFUL);
		tick(40);
		assertEquals(0, saved(controller).getInt("FarmTimer"), "peaceful never counts down");
		// NORMAL arms the timer at 4 hours and HARD at 6; at 72000 ticks an hour, 4 hours is
		// 288000, and after 20 ticks the timer must lie in (287980, 288000].
		for (int hours : new int[] { 4, 6 }) {
			level.setDifficulty(hours == 4 ? Difficulty.NORMAL : Difficulty.HARD);
			controller = controller();
			tick(20);
			int timer = saved(controller).getInt("FarmTimer");
			assertTrue(timer > hours * 72000 - 20 && timer <= hours * 72000, hours + " hours: " + timer);
			// The controller is broken each round so the next controller() places a fresh one at
			// the same spot.
			player.gameMode.destroyBlock(controller.getBlockPos());
		}
		controller = controller();
		ServerPlayer other = new ServerPlayer(level);
		level.addNewPlayer(other);
		// On EASY the lock comes after 144000 ticks, two hours, within the 20-tick allowance; the
		// lock message reaches both players.
		int ticks = lock(controller);
		assertTrue(ticks > 144000 && ticks <= 144020, ticks + " ticks");
		assertEquals("NOOOOO, your spawner is blocked.", lastChat());
		assertEquals(List.of("NOOOOO, your spawner is blocked."), other.chat);
		// Locking generates three required items.
		assertEquals(3, controller.getCurrentRequiredItemIds().size());
	}

	@Test
	void submitTakesItemsAndUnlocksWhenAllScaledAmountsAreMet() {
		SpawnerControllerBlockEntity controller = controller();
		// Before any lock there are no requirements, so submit only replies.
		click(SUBMIT);
		assertEquals("There is nothing to hand in(for now)", lastChat());
		zombieSpawner(6, 64, 6);
		lock(controller);
		List<String> ids = List.copyOf(controller.getCurrentRequiredItemIds());
		int first = controller.getActualRequiredAmount(ids.get(0));
		// The first item is split: one short in slot 0 and 5 more in slot 1; submit takes only
		// what is missing, so slot 1 drops to 4 and that item is met while the other two keep the
		// lock.
		player.getInventory().items.set(0, new ItemStack(item(ids.get(0)), first - 1));
		player.getInventory().items.set(1, new ItemStack(item(ids.get(0)), 5));
		click(SUBMIT);
		assertEquals("It's a shame, but you didn't hand in the required resources.", lastChat());
		assertEquals(first, controller.getProgressAmount(ids.get(0)));
		assertEquals(4, player.getInventory().items.get(1).getCount());
		assertTrue(controller.isSpawningLocked());
		for (int i = 1; i < 3; i++)
			player.getInventory().items.set(i + 1, new ItemStack(item(ids.get(i)), controller.getActualRequiredAmount(ids.get(i))));
		click(SUBMIT);
		assertEquals("Yeah, bro, you turned in all the resources.", lastChat());
		assertFalse(controller.isSpawningLocked());
		assertEquals(List.of("Spawner is active #55FF55"), render());
	}

	@Test
	void onlyCreativePlayersBreakALockedController() {
		SpawnerControllerBlockEntity controller = controller();
		zombieSpawner(6, 64, 6);
		lock(controller);
		// In survival mode the locked controller stays in place and the player gets a taunt; in
		// creative mode the same break succeeds.
		assertFalse(player.gameMode.destroyBlock(controller.getBlockPos()));
		assertEquals("Hahahaha, you thought you could fool me, but I turned out to be smarter than you.", lastChat());
		player.setGameMode(GameType.CREATIVE);
		assertTrue(player.gameMode.destroyBlock(controller.getBlockPos()));
	}

	@Test
	void controllerStateSurvivesSaveAndLoadAndReachesTheClient() {
		SpawnerControllerBlockEntity controller = controller();
		zombieSpawner(6, 64, 6);
		click(HIGHLIGHT);
		lock(controller);
		// saveWithFullMetadata adds id and position, so the comparisons below check those as well.
		CompoundTag saved = controller.saveWithFullMetadata(level.registryAccess());
		for (String key : List.of("RegionMin", "RegionMax", "FarmTimer", "SpawningLocked", "HighLightEnabled", "RequiredAmounts", "ProgressAmounts"))
			assertTrue(saved.contains(key), key);
		SpawnerControllerBlockEntity loaded = new SpawnerControllerBlockEntity(controller.getBlockPos(), controller.getBlockState());
		// A fresh entity loaded from the tag must save back to the same tag, and the client
		// level's copy must already equal it, showing the state reached the client.
		loaded.loadWithComponents(saved, level.registryAccess());
		assertEquals(saved, loaded.saveWithFullMetadata(level.registryAccess()));
		assertEquals(saved, Minecraft.getInstance().level.getBlockEntity(controller.getBlockPos()).saveWithFullMetadata(level.registryAccess()));
	}
}
