// Stand-in for Minecraft's EntityType.
package net.minecraft.world.entity;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;

public class EntityType<T extends Entity> {
	public static final EntityType<Player> PLAYER = register("player");
	public static final EntityType<ItemEntity> ITEM = register("item");
	public static final EntityType<?> ALLAY = mob("allay"), ARMADILLO = mob("armadillo"), AXOLOTL = mob("axolotl"), BAT = mob("bat"), BEE = mob("bee"),
			BOGGED = mob("bogged"), CAMEL = mob("camel"), CAT = mob("cat"), CHICKEN = mob("chicken"), COD = mob("cod"), COW = mob("cow"),
			DOLPHIN = mob("dolphin"), DONKEY = mob("donkey"), ELDER_GUARDIAN = mob("elder_guardian"), ENDERMAN = mob("enderman"),
			ENDERMITE = mob("endermite"), ENDER_DRAGON = mob("ender_dragon"), FOX = mob("fox"), FROG = mob("frog"), GIANT = mob("giant"),
			GLOW_SQUID = mob("glow_squid"), GOAT = mob("goat"), GUARDIAN = mob("guardian"), HOGLIN = mob("hoglin"), HORSE = mob("horse"),
			ILLUSIONER = mob("illusioner"), IRON_GOLEM = mob("iron_golem"), LLAMA = mob("llama"), MOOSHROOM = mob("mooshroom"), MULE = mob("mule"),
			OCELOT = mob("ocelot"), PANDA = mob("panda"), PARROT = mob("parrot"), PHANTOM = mob("phantom"), PIG = mob("pig"), PIGLIN = mob("piglin"),
			PIGLIN_BRUTE = mob("piglin_brute"), POLAR_BEAR = mob("polar_bear"), PUFFERFISH = mob("pufferfish"), RABBIT = mob("rabbit"),
			RAVAGER = mob("ravager"), SALMON = mob("salmon"), SHEEP = mob("sheep"), SKELETON_HORSE = mob("skeleton_horse"), SNIFFER = mob("sniffer"),
			SNOW_GOLEM = mob("snow_golem"), SQUID = mob("squid"), STRAY = mob("stray"), STRIDER = mob("strider"), TADPOLE = mob("tadpole"),
			TRADER_LLAMA = mob("trader_llama"), TROPICAL_FISH = mob("tropical_fish"), TURTLE = mob("turtle"), VEX = mob("vex"),
			VILLAGER = mob("villager"), WANDERING_TRADER = mob("wandering_trader"), WARDEN = mob("warden"), WITHER = mob("wither"),
			WITHER_SKELETON = mob("wither_skeleton"), WOLF = mob("wolf"), ZOGLIN = mob("zoglin"), ZOMBIE_HORSE = mob("zombie_horse"),
			ZOMBIE_VILLAGER = mob("zombie_villager"), ZOMBIFIED_PIGLIN = mob("zombified_piglin"),
			ZOMBIE = mob("zombie"), SKELETON = mob("skeleton"), SPIDER = mob("spider"), CAVE_SPIDER = mob("cave_spider"), BLAZE = mob("blaze"),
			CREEPER = mob("creeper"), SILVERFISH = mob("silverfish"), MAGMA_CUBE = mob("magma_cube"), SLIME = mob("slime"), BREEZE = mob("breeze"),
			HUSK = mob("husk"), DROWNED = mob("drowned"), VINDICATOR = mob("vindicator"), PILLAGER = mob("pillager"), EVOKER = mob("evoker"),
			GHAST = mob("ghast");
	/**
	 * The type holds no factory or size, so it cannot create entities as Minecraft's can.
	 */
	private static <T extends Entity> EntityType<T> register(String id) {
		return BuiltInRegistries.ENTITY_TYPE.register(ResourceLocation.withDefaultNamespace(id), new EntityType<>());
	}
	/**
	 * Each mob here also gets a spawn egg under its id plus _spawn_egg, where Minecraft registers
	 * eggs in Items; the giant and illusioner get one too, which Minecraft gives neither.
	 */
	private static EntityType<?> mob(String id) {
		EntityType<?> type = register(id);
		BuiltInRegistries.ITEM.register(ResourceLocation.withDefaultNamespace(id + "_spawn_egg"), new SpawnEggItem(type, new Item.Properties()));
		return type;
	}
}
