/*
 * Block entity that marks out a box region from two border markers and counts down a timer while
 * that region holds a spawner set to a non-pig entity. When the timer runs out it locks the region
 * and demands three random item types, scaled by difficulty and spawner count, which players hand
 * in to unlock it. Region, timer, lock flag and requirements are saved to NBT and pushed to
 * clients, whose ticks only draw the outline particles. A static registry shared by every
 * controller maps each controller position to its region and lock state, so isInUnlockedRegion can
 * be asked without a controller instance. scanForRegion must succeed before the server tick does
 * any work.
 */
package net.mcreator.pikeforspawner.block.entity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.IntStream;

import javax.annotation.Nullable;

import net.mcreator.pikeforspawner.init.PikeForSpawnerModBlockEntities;
import net.mcreator.pikeforspawner.init.PikeForSpawnerModBlocks;
import net.minecraft.SharedConstants;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.NonNullList;
import net.minecraft.core.particles.DustParticleOptions;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.ContainerHelper;
import net.minecraft.world.WorldlyContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ChestMenu;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.RandomizableContainerBlockEntity;
import net.minecraft.world.level.block.entity.SpawnerBlockEntity;
import net.minecraft.world.level.block.state.BlockState;

import org.joml.Vector3f;

public class SpawnerControllerBlockEntity extends RandomizableContainerBlockEntity implements WorldlyContainer {
	/**
	 * Starts with zero slots; the container size is simply this list's length, so every slot
	 * method follows whatever list is held.
	 */
	private NonNullList<ItemStack> stacks = NonNullList.withSize(0, ItemStack.EMPTY);
	/**
	 * Inclusive corners holding the per-axis minima and maxima; both stay null until scanForRegion
	 * succeeds or a save supplies them.
	 */
	private BlockPos RegionMin;
	private BlockPos RegionMax;
	/**
	 * Remaining ticks before the lock; zero or less means the next eligible tick reloads it from
	 * the difficulty value instead of counting.
	 */
	private int farmTimer;
	/**
	 * Set when the timer expires and cleared only once every requirement is handed in; copied into
	 * the registry on each server tick.
	 */
	boolean SpawningLocked;
	boolean highLightEnabled;
	/**
	 * Refreshed once per second rather than every tick. It is not saved, so after loading it reads
	 * false until the first refresh.
	 */
	private boolean cachedHasActiveSpawner = false;

	/**
	 * Base amounts taken from ITEM_POOL, keyed by item id; the amount actually demanded is scaled
	 * later by getActualRequiredAmount.
	 */
	private final Map<String, Integer> requiredAmount = new HashMap<>();
	private final Map<String, Integer> progressAmount = new HashMap<>();
	private record RegionInfo(BlockPos min, BlockPos max, boolean locked) {}
	/**
	 * Static, so one map is shared by all controllers; entries are keyed by controller position
	 * and replaced or removed by syncRegionRegistry and setRemoved.
	 */
	private static final Map<BlockPos, RegionInfo> REGION_REGISTRY = new ConcurrentHashMap<>();
	private final Map<String, Integer> ITEM_POOL = Map.of(
			"minecraft:diamond", 12,
			"minecraft:iron_ingot", 64,
			"minecraft:cobblestone", 192,
			"minecraft:wheat", 64,
			"minecraft:dirt", 256
	);

	public SpawnerControllerBlockEntity(BlockPos position, BlockState state) {
		super(PikeForSpawnerModBlockEntities.SPAWNER_CONTROLLER.get(), position, state);
	}

	@Override
	public void loadAdditional(CompoundTag compound, HolderLookup.Provider lookupProvider) {
		super.loadAdditional(compound, lookupProvider);
		// Without a loot table the list is rebuilt at the current size before items are read into
		// it.
		if (!this.tryLoadLootTable(compound))
			this.stacks = NonNullList.withSize(this.getContainerSize(), ItemStack.EMPTY);
		ContainerHelper.loadAllItems(compound, this.stacks, lookupProvider);

		// Corners are stored as packed longs; when a key is absent the field keeps its previous
		// value.
		if (compound.contains("RegionMin"))
			RegionMin = BlockPos.of(compound.getLong("RegionMin"));
		if (compound.contains("RegionMax"))
			RegionMax = BlockPos.of(compound.getLong("RegionMax"));
		farmTimer = compound.getInt("FarmTimer");
		SpawningLocked = compound.getBoolean("SpawningLocked");
		highLightEnabled = compound.getBoolean("HighLightEnabled");

		// Cleared first so that entries missing from the tag do not survive a reload.
		requiredAmount.clear();
		if (compound.contains("RequiredAmounts")) {
			CompoundTag requiredTag = compound.getCompound("RequiredAmounts");
			for (String key : requiredTag.getAllKeys()) {
				requiredAmount.put(key, requiredTag.getInt(key));
			}
		}
		progressAmount.clear();
		if (compound.contains("ProgressAmounts")) {
			CompoundTag progressTag = compound.getCompound("ProgressAmounts");
			for (String key : progressTag.getAllKeys()) {
				progressAmount.put(key, progressTag.getInt(key));
			}
		}
	}

	@Override
	public void saveAdditional(CompoundTag compound, HolderLookup.Provider lookupProvider) {
		super.saveAdditional(compound, lookupProvider);
		if (!this.trySaveLootTable(compound))
			ContainerHelper.saveAllItems(compound, this.stacks, lookupProvider);
		// Null corners are not written, so a later load leaves them unset.
		if( RegionMin != null ) compound.putLong("RegionMin", RegionMin.asLong());
		if( RegionMax != null ) compound.putLong("RegionMax", RegionMax.asLong());
		compound.putInt("FarmTimer", farmTimer);
		compound.putBoolean("SpawningLocked", SpawningLocked);
		compound.putBoolean("HighLightEnabled", highLightEnabled);

		CompoundTag requiredTag = new CompoundTag();
		for (Map.Entry<String, Integer> entry : requiredAmount.entrySet()) {
			requiredTag.putInt(entry.getKey(), entry.getValue());
		}
		compound.put("RequiredAmounts", requiredTag);
		CompoundTag progressTag = new CompoundTag();
		for (Map.Entry<String, Integer> entry : progressAmount.entrySet()) {
			progressTag.putInt(entry.getKey(), entry.getValue());
		}
		compound.put("ProgressAmounts", progressTag);
	}

	@Override
	public ClientboundBlockEntityDataPacket getUpdatePacket() {
			// The packet carries getUpdateTag, the full save data, which gives the client the
			// region and highlight flag it needs to draw the outline.
			return ClientboundBlockEntityDataPacket.create(this);
	}

	@Override
	public void setRemoved() {
		super.setRemoved();
		// Dropping the entry stops a removed controller from still marking its region as unlocked.
		REGION_REGISTRY.remove(this.getBlockPos());
	}

	@Override
	public CompoundTag getUpdateTag(HolderLookup.Provider lookupProvider) {
			return this.saveWithFullMetadata(lookupProvider);
	}

	@Override
	public int getContainerSize() {
		return stacks.size();
	}

	@Override
	public boolean isEmpty() {
		for (ItemStack itemstack : this.stacks)
			if (!itemstack.isEmpty())
				return false;
		return true;
	}

	@Override
	public Component getDefaultName() {
		return Component.literal("spawner_controller");
	}

	@Override
	public AbstractContainerMenu createMenu(int id, Inventory inventory) {
		return ChestMenu.threeRows(id, inventory);
	}

	@Override
	public Component getDisplayName() {
		return Component.literal("Spawner Controller");
	}

	@Override
	protected NonNullList<ItemStack> getItems() {
			return this.stacks;
	}

	@Override
	protected void setItems(NonNullList<ItemStack> stacks) {
			this.stacks = stacks;
	}

	@Override
	public boolean canPlaceItem(int index, ItemStack stack) {
		return true;
	}

	@Override
	public int[] getSlotsForFace(Direction side) {
		// Every slot is exposed on every face, and together with the two face checks below, any
		// item may go in or out from any side.
		return IntStream.range(0, this.getContainerSize()).toArray();
	}

	@Override
	public boolean canPlaceItemThroughFace(int index, ItemStack itemstack, @Nullable Direction direction) {
		return this.canPlaceItem(index, itemstack);
	}

	@Override
	public boolean canTakeItemThroughFace(int index, ItemStack itemstack, Direction direction) {
		return true;
	}

	// those who put items in the controller inventory will not save future resources for the player
	public void submitResource(Player player) {

		// Requirements exist only between a lock and its hand-in, so an empty map means nothing is
		// owed.
		if( requiredAmount.isEmpty() ) {
			player.sendSystemMessage(Component.literal("There is nothing to hand in(for now)"));
			return;
		}

		for ( String itemId : this.requiredAmount.keySet() ) {
			// Example: iron base 64 on Hard (1.5) with 4 spawners (sqrt 2) needs round(64 × 1.5 ×
			// 2) = 192; with 50 already handed in, 142 are taken.
			int needed = this.getActualRequiredAmount(itemId) - this.getProgressAmount(itemId);
			if ( needed <= 0 ) continue;

			Item targetItem = BuiltInRegistries.ITEM.get(ResourceLocation.parse(itemId));

			// Scans only the main inventory list and shrinks matching stacks in place; partial
			// amounts are recorded even when the full total is not reached.
			for (ItemStack stack : player.getInventory().items) {
				if (needed <= 0) break;

				if (!stack.isEmpty() && stack.getItem() == targetItem) {
					int takeAmount = Math.min(stack.getCount(), needed);
					stack.shrink(takeAmount);
					needed -= takeAmount;
					progressAmount.put(itemId, this.getProgressAmount(itemId) + takeAmount);
				}
			}
		}

		boolean allFulFilled = true;
		StringBuilder statusMessage = new StringBuilder();
		// Amounts are recomputed rather than reused because the scaled target depends on the
		// current difficulty and spawner count.
		for(String itemId : requiredAmount.keySet()) {
			int req = this.getActualRequiredAmount(itemId);
			int  prog = this.getProgressAmount(itemId);
			if( prog < req ) allFulFilled = false;
			statusMessage.append(itemId).append(": ").append(prog).append("/").append(req).append("  ");
		}

		if ( allFulFilled ) {
			SpawningLocked = false;
			// Resetting the timer to zero makes the next eligible tick start a fresh countdown
			// from the difficulty value.
			farmTimer = 0;
			requiredAmount.clear();
			progressAmount.clear();
			player.sendSystemMessage(Component.literal("Yeah, bro, you turned in all the resources."));
		} else {
			player.sendSystemMessage(Component.literal("It's a shame, but you didn't hand in the required resources."));
		}
		this.setChanged();
		this.notifyClientUpdate();
	}
	public boolean isSpawningLocked(){ return SpawningLocked; }

	public void generateRandomRequirements() {
		// Shuffles the five pool ids and keeps the first three, each at its base amount with zero
		// progress.
		List<String> pool = new ArrayList<>(ITEM_POOL.keySet());
		Collections.shuffle(pool);
		requiredAmount.clear();
		progressAmount.clear();
		for (int i = 0; i < 3 && i < pool.size(); i++) {
			String itemId = pool.get(i);
			requiredAmount.put(itemId, ITEM_POOL.get(itemId));
			progressAmount.put(itemId, 0);
		}
		this.setChanged();
		this.notifyClientUpdate();
	}

	public int getRequiredAmount(String itemId) {
		return this.requiredAmount.getOrDefault(itemId, 0);
	}

	private float getDifficultyMultiplier() {
		if ( level == null ) return 1.0f;
		return switch ( this.level.getDifficulty() ) {
			// Zero makes getActualRequiredAmount return 0, so on Peaceful every requirement counts
			// as met.
			case PEACEFUL -> 0.0f;
			case EASY ->  0.75f;
			case NORMAL ->  1.0f;
			case HARD ->  1.5f;
		};
	}

	private int getCountSpawner() {
		if ( level == null || RegionMax == null || RegionMin == null ) return 0;
		int count = 0;
		// Checks every block in the inclusive box, so the cost grows with the region's volume.
		for (BlockPos pos : BlockPos.betweenClosed(RegionMin, RegionMax)) {
			if (this.level.getBlockEntity(pos) instanceof SpawnerBlockEntity) {
				count++;
			}
		}
		return count;
	}

	public int getActualRequiredAmount(String itemId) {
		int base = this.getRequiredAmount(itemId);
		if( base == 0 ) return 0;

		float diffMult = getDifficultyMultiplier();
		// A lone spawner gives a multiplier of 1 and four give 2. With no spawners the product is
		// 0, and max(1, ...) below still demands one item.
		if( diffMult == 0.0f ) return 0;

		int spawnerCount = this.getCountSpawner();
		float spawnerMult = (float)Math.sqrt(spawnerCount);

		// Example: diamond base 12 on Easy (0.75) with one spawner gives round(9.0) = 9.
		int actual = Math.round(base * diffMult * spawnerMult);
		return Math.max(1, actual);
	}

	public int getProgressAmount(String itemId) {
		return this.progressAmount.getOrDefault(itemId, 0);
	}

	public Set<String> getCurrentRequiredItemIds() { return this.requiredAmount.keySet(); }
	public boolean isResourceFulfilled(String itemId) { return this.getProgressAmount(itemId) >= this.getActualRequiredAmount(itemId); }

	private void renderHighLightEdges() {
		// draw the outline only every 10 ticks
		if( level.getGameTime() % 10 != 0 ) return;

		int minX = RegionMin.getX();
		int minY = RegionMin.getY();
		int minZ = RegionMin.getZ();
		int maxX = RegionMax.getX();
		int maxY = RegionMax.getY();
		int maxZ = RegionMax.getZ();

		// Twelve edges of the box: four along the bottom face, four along the top face, then four
		// vertical edges.
		drawEdge(minX,minY,minZ,maxX,minY,minZ);
		drawEdge(minX,minY,maxZ,maxX,minY,maxZ);
		drawEdge(minX,minY,minZ,minX,minY,maxZ);
		drawEdge(maxX,minY,minZ,maxX,minY,maxZ);

		drawEdge(minX,maxY,minZ,maxX,maxY,minZ);
		drawEdge(minX,maxY,maxZ,maxX,maxY,maxZ);
		drawEdge(minX,maxY,minZ,minX,maxY,maxZ);
		drawEdge(maxX,maxY,minZ,maxX,maxY,maxZ);

		drawEdge(minX,minY,minZ,minX,maxY,minZ);
		drawEdge(maxX,minY,minZ,maxX,maxY,minZ);
		drawEdge(minX,minY,maxZ,minX,maxY,maxZ);
		drawEdge(maxX,minY,maxZ,maxX,maxY,maxZ);
	}

	private void drawEdge(int x1, int y1, int z1, int x2, int y2, int z2) {
		int dX = x2 - x1;
		int dY = y2 - y1;
		int dZ = z2 - z1;

		double distance = Math.sqrt(dX * dX + dY * dY + dZ * dZ);
		// Edges are axis-aligned, so the distance is a whole number of blocks. An edge of length 5
		// gives particles at i = 0..5, six in all, one block apart with both ends included.
		int particlesCount = (int)distance;

		for(int i = 0; i <= particlesCount; i++) {
			// a zero-length edge gets a single particle at its start
			double progress = particlesCount == 0 ? 0.0 : (double)i / particlesCount;

			// The 0.5 offset puts each particle at the centre of a block rather than at its
			// corner.
			double pX = x1 + (dX * progress) + 0.5;
			double pY = y1 + (dY * progress) + 0.5;
			double pZ = z1 + (dZ * progress) + 0.5;

			DustParticleOptions greenDust = new DustParticleOptions(new Vector3f(0.0f, 1.0f, 0.0f), 1.5f);
			level.addParticle(greenDust, pX, pY, pZ, 0, 0, 0);
		}
	}

	public boolean scanForRegion(Player player) {
		if (level == null) return false;

		List<BlockPos> foundMarkers = new ArrayList<>();

		// Radius 24 means a 49 × 49 × 49 cube, 117,649 block states, is checked on each scan.
		int radius = 24;
		BlockPos center = this.getBlockPos();

		for (BlockPos pos : BlockPos.betweenClosed(center.offset(-radius, -radius, -radius), center.offset(radius, radius, radius))) {

			if (this.level.getBlockState(pos).is(PikeForSpawnerModBlocks.SPAWNER_BORDER.get())) {
				// betweenClosed reuses one mutable position, so it is copied before being kept.
				foundMarkers.add(pos.immutable());
			}
		}

		// Exactly two markers are required; the two are read as opposite corners of the box.
		if (foundMarkers.size() != 2) {
			player.sendSystemMessage(Component.literal("Markers found: " + foundMarkers.size() + ", exactly two are needed."));
			return false;
		}

		BlockPos first = foundMarkers.get(0);
		BlockPos second = foundMarkers.get(1);

		// Sorting each axis lets the markers sit at any two opposite corners while min stays below
		// max.
		int minX = Math.min(first.getX(), second.getX());
		int minY = Math.min(first.getY(), second.getY());
		int minZ = Math.min(first.getZ(), second.getZ());
		int maxX = Math.max(first.getX(), second.getX());
		int maxY = Math.max(first.getY(), second.getY());
		int maxZ = Math.max(first.getZ(), second.getZ());

		this.RegionMin = new BlockPos(minX, minY, minZ);
		this.RegionMax = new BlockPos(maxX, maxY, maxZ);

		this.setChanged();
		this.notifyClientUpdate();
		player.sendSystemMessage(Component.literal("Cool, the controller found the region."));

		return true;
	}

	private void syncRegionRegistry() {
		if( RegionMax != null && RegionMin != null ) {
		// Takes a snapshot of the corners and lock flag; runs on every server tick, so the
		// registry trails field changes by at most one tick.
		REGION_REGISTRY.put(this.getBlockPos(), new RegionInfo(RegionMin, RegionMax, SpawningLocked));
		} else {
			REGION_REGISTRY.remove(this.getBlockPos());
		}
	}

	private void notifyClientUpdate() {
		// Only the server pushes block updates; the client-side guard makes this a no-op there.
		if ( level != null && !level.isClientSide ) {
			// UPDATE_ALL notifies neighbours and sends the change to clients. Clients never send.
			level.sendBlockUpdated(this.getBlockPos(), this.getBlockState(), this.getBlockState(), Block.UPDATE_ALL);
		}
	}

	public static boolean isInUnlockedRegion(BlockPos pos) {
		// A position counts as unlocked when it falls within the inclusive bounds of any
		// registered region that is not locked; locked regions are skipped even if they contain
		// it.
		for( RegionInfo region : REGION_REGISTRY.values() ) {
			if (region.locked()) continue;
			if (pos.getX() >= region.min().getX() && pos.getX() <= region.max().getX() &&
			pos.getY() >= region.min().getY() && pos.getY() <= region.max().getY() &&
			pos.getZ() >= region.min().getZ() && pos.getZ() <= region.max().getZ()) {
				return true;
			}
		}
		return false;
	}

	public void toggleHighLight(Player player) {
		highLightEnabled = !highLightEnabled;
		this.notifyClientUpdate();
		this.setChanged();
		player.sendSystemMessage(Component.literal(highLightEnabled ? "HighLight is on." : "HighLight is off"));
	}

	private int getStartingTimerTick() {
		// Minus one disables the countdown in tick. At 20 ticks per second, 144000 ticks is two
		// hours of ticking, 288000 four hours and 432000 six hours.
		if (level == null) return -1;

		return switch(this.level.getDifficulty()) {
			case PEACEFUL -> -1;
			case EASY -> 144000;
			case NORMAL -> 288000;
			case HARD -> 432000;
		};

	}

	private boolean regionHasActiveSpawner() {
		if ( level == null || RegionMin == null || RegionMax == null ) return false;

		for (BlockPos pos : BlockPos.betweenClosed(RegionMin, RegionMax)) {
			if (this.level.getBlockEntity(pos) instanceof SpawnerBlockEntity spawnerBlockEntity) {
				// Reads the spawner's entity id from its saved data under SpawnData.entity.id. An
				// empty id or a pig does not count, and the first other spawner found ends the
				// scan.
				CompoundTag compound = spawnerBlockEntity.saveWithoutMetadata(level.registryAccess());

				if (compound.contains("SpawnData")) {
					CompoundTag spawnData = compound.getCompound("SpawnData");
					if (spawnData.contains("entity")) {
						CompoundTag entityTag = spawnData.getCompound("entity");
						String entityId = entityTag.getString("id");
						if (!entityId.isEmpty() && !entityId.equals("minecraft:pig")) {
							return true;
						}
					}
				}

			}
		}

		return false;
	}

	public void tick() {

		if( level == null )	return;
		// Clients only draw the outline; all timer and lock logic runs on the server.
		if( level.isClientSide ) {
			if( this.highLightEnabled && RegionMin != null && RegionMax != null ) {
				this.renderHighLightEdges();
			}
			return;
		}

		// Synced before the early returns, so a new lock or a cleared region reaches the registry
		// even on ticks that then stop.
		this.syncRegionRegistry();
		int StartingTicks = getStartingTimerTick();
		if ( StartingTicks == -1 ) return;

		if( this.SpawningLocked ) return;
		if( RegionMin == null || RegionMax == null ) return;

		// The region scan runs only when game time is a multiple of TICKS_PER_SECOND; the ticks in
		// between reuse the cached result.
		if( level.getGameTime() % SharedConstants.TICKS_PER_SECOND == 0 ) {
			cachedHasActiveSpawner = regionHasActiveSpawner();
		}
		if ( !cachedHasActiveSpawner ) return;

		// A tick that reloads the timer does not also count down.
		if (this.farmTimer <= 0) {
			this.farmTimer = StartingTicks;
			this.setChanged();
			return;
		}

		this.farmTimer--;

		if( this.farmTimer <= 0 ) {
			// The registry picks up this lock on the next server tick through syncRegionRegistry.
			this.SpawningLocked = true;

			this.generateRandomRequirements();

			this.setChanged();
			// Every player in this level is told, not only those near the controller.
			for (Player p : level.players())
				p.sendSystemMessage(Component.literal("NOOOOO, your spawner is blocked."));
		}
	}
}
