/*
 * Turns a kill with the soul extractor into a chance at the victim's spawn egg. On the server,
 * when a player holding the extractor in the main hand kills one of a fixed set of mob types, a
 * 50% roll decides whether an egg for that mob drops at the victim's position. When it drops, an
 * item-break sound plays at the player and one extractor is consumed; a failed roll costs nothing.
 */
package net.mcreator.pikeforspawner.event;

import java.util.Set;

import net.mcreator.pikeforspawner.init.PikeForSpawnerModItems;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.neoforge.event.entity.living.LivingDeathEvent;

public class SoulExtractorHandler {
    /**
     * nextFloat() returns values in [0, 1), and rolls of 0.5 or more abort, so the egg drops half
     * the time.
     */
    private static final float DropChance = 0.5f;
    /**
     * Matched against the registry key's string form, for example "minecraft:zombie".
     */
    private static Set<String> Allowed_Mobs = Set.of(
            "minecraft:zombie", "minecraft:skeleton", "minecraft:spider", "minecraft:cave_spider", "minecraft:blaze", "minecraft:creeper",
            "minecraft:silverfish", "minecraft:magma_cube", "minecraft:slime", "minecraft:breeze", "minecraft:husk", "minecraft:drowned",
            "minecraft:vindicator", "minecraft:pillager", "minecraft:evoker", "minecraft:ghast"
    );

    @SubscribeEvent
    public static void onLivingDeath(LivingDeathEvent event) {
        LivingEntity victim = event.getEntity();

        // On the client the level is not a ServerLevel, so drops and item use happen only on the
        // server.
        if (!(victim.level() instanceof ServerLevel serverLevel)) {
            return;
        }

        // getEntity gives the entity credited with the damage, so an arrow kill credits the
        // shooting player; the main-hand check below still applies.
        Entity Source = event.getSource().getEntity();

        if (!(Source instanceof Player player)) {
            return;
        }

        ItemStack heldItem = player.getMainHandItem();

        if (heldItem.getItem() != PikeForSpawnerModItems.SOUL_EXTRACTOR.get()) {
            return;
        }

        EntityType<?> victimType = victim.getType();
        ResourceLocation victimId = BuiltInRegistries.ENTITY_TYPE.getKey(victimType);

        if (!Allowed_Mobs.contains(victimId.toString())) {
            return;
        }

        if (serverLevel.random.nextFloat() >= DropChance) {
            return;
        }

        // A victim whose egg id is not registered gets no drop, and the extractor is kept.
        Item egg = getSpawnEgg(victimId);
        if (egg == null) {
            return;
        }

        ItemEntity entityEgg = new ItemEntity(serverLevel, victim.getX(), victim.getY(), victim.getZ(), new ItemStack(egg));
        entityEgg.setDefaultPickUpDelay();
        serverLevel.addFreshEntity(entityEgg);
        serverLevel.playSound(
                null,
                player.getX(), player.getY(), player.getZ(),
                SoundEvents.ITEM_BREAK,
                SoundSource.PLAYERS,
                1.0f, 1.0f
        );
        // Consumes one extractor only after the egg has been spawned; a stack of one becomes
        // empty.
        heldItem.shrink(1);
    }

    private static Item getSpawnEgg(ResourceLocation Id) {
        // The egg id is the mob id with "_spawn_egg" appended in the same namespace, so
        // minecraft:blaze becomes minecraft:blaze_spawn_egg.
        ResourceLocation eggId = ResourceLocation.fromNamespaceAndPath(Id.getNamespace(), Id.getPath() + "_spawn_egg");

        // The containsKey check returns null instead of the registry's default item when no such
        // egg exists.
        if (!BuiltInRegistries.ITEM.containsKey(eggId)) {
            return null;
        }

        return BuiltInRegistries.ITEM.get(eggId);
    }
}
