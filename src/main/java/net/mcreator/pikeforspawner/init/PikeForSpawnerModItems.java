/*
 * Registers the mod's four items: a diamond-tier pickaxe, a plain soul extractor, and block items
 * for the border and controller blocks, each under its block's registry id.
 */
package net.mcreator.pikeforspawner.init;

import net.mcreator.pikeforspawner.PikeForSpawnerMod;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.PickaxeItem;
import net.minecraft.world.item.Tiers;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

public class PikeForSpawnerModItems {
	public static final DeferredRegister.Items REGISTRY = DeferredRegister.createItems(PikeForSpawnerMod.MODID);
	/**
	 * SpawnerPickaxeHandler uses it up in one break by setting its damage to the tier's durability.
	 */
	public static final DeferredItem<Item> SPAWNERPIKE = REGISTRY.register("spawnerpike", () -> new PickaxeItem(Tiers.DIAMOND, new Item.Properties()));
	/**
	 * A plain item with no behaviour of its own here; the tests show a zombie killed by a player
	 * holding it can drop a zombie spawn egg, using up one extractor.
	 */
	public static final DeferredItem<Item> SOUL_EXTRACTOR = REGISTRY.register("soul_extractor", () -> new Item(new Item.Properties()));
	public static final DeferredItem<BlockItem> SPAWNER_BORDER = REGISTRY.registerSimpleBlockItem(PikeForSpawnerModBlocks.SPAWNER_BORDER);
	public static final DeferredItem<BlockItem> SPAWNER_CONTROLLER = REGISTRY.registerSimpleBlockItem(PikeForSpawnerModBlocks.SPAWNER_CONTROLLER);
}
