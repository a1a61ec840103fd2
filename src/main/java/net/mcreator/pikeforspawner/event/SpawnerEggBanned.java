/*
 * Keeps selected mobs out of vanilla spawners. When a player right-clicks a spawner block while
 * holding any spawn egg, the egg's entity type is checked against a fixed block list, and a match
 * cancels the interaction so the egg is not applied. The player then sees an explanation in the
 * action bar. Types not on the list, and eggs used on other blocks, pass through untouched.
 */
package net.mcreator.pikeforspawner.event;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SpawnEggItem;
import net.minecraft.world.level.block.Blocks;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;

public class SpawnerEggBanned {
    /**
     * Types are compared by identity with List.contains. None of the mob ids that the soul
     * extractor accepts appear here, so eggs from that item can still be placed in spawners.
     */
    private static List<EntityType<?>> BLOCKED_MOB = List.of(EntityType.ALLAY, EntityType.ARMADILLO, EntityType.AXOLOTL, EntityType.BAT, EntityType.BEE, EntityType.BOGGED,
                                                             EntityType.CAMEL, EntityType.CAT, EntityType.CHICKEN, EntityType.COD, EntityType.COW, EntityType.DOLPHIN,
                                                             EntityType.DONKEY, EntityType.ELDER_GUARDIAN, EntityType.ENDERMAN, EntityType.ENDERMITE, EntityType.ENDER_DRAGON, EntityType.FOX,
                                                             EntityType.FROG, EntityType.GIANT, EntityType.GLOW_SQUID, EntityType.GOAT, EntityType.GUARDIAN, EntityType.HOGLIN,
                                                             EntityType.HORSE, EntityType.ILLUSIONER, EntityType.IRON_GOLEM, EntityType.LLAMA, EntityType.MOOSHROOM, EntityType.MULE,
                                                             EntityType.OCELOT, EntityType.PANDA, EntityType.PARROT, EntityType.PHANTOM, EntityType.PIG, EntityType.PIGLIN,
                                                             EntityType.PIGLIN_BRUTE, EntityType.POLAR_BEAR, EntityType.PUFFERFISH, EntityType.RABBIT, EntityType.RAVAGER, EntityType.SALMON,
                                                             EntityType.SHEEP, EntityType.SKELETON_HORSE, EntityType.SNIFFER, EntityType.SNOW_GOLEM, EntityType.SQUID, EntityType.STRAY,
                                                             EntityType.STRIDER, EntityType.TADPOLE, EntityType.TRADER_LLAMA, EntityType.TROPICAL_FISH, EntityType.TURTLE, EntityType.VEX,
                                                             EntityType.VILLAGER, EntityType.WANDERING_TRADER, EntityType.WARDEN, EntityType.WITHER, EntityType.WITHER_SKELETON,
                                                             EntityType.WOLF, EntityType.ZOGLIN, EntityType.ZOMBIE_HORSE, EntityType.ZOMBIE_VILLAGER, EntityType.ZOMBIFIED_PIGLIN);

    @SubscribeEvent
    private static void onRightClickSpawner(PlayerInteractEvent.RightClickBlock event){
        Player player = event.getEntity();
        ItemStack heldItem = event.getItemStack();

        // Reads the block at the clicked position, not the face the click would place against.
        boolean isSpawner = event.getLevel().getBlockState(event.getPos()).is(Blocks.SPAWNER);
        boolean isSpawnerEgg = heldItem.getItem() instanceof SpawnEggItem;

        if(isSpawner && isSpawnerEgg){
            SpawnEggItem eggItem = (SpawnEggItem) heldItem.getItem();
            // The type is resolved from the held stack, so an egg whose stack data names a
            // different entity is judged by that entity.
            EntityType<?> entityType = eggItem.getType(heldItem);

            if(BLOCKED_MOB.contains(entityType)){
                // Cancelling the right-click event stops both the block's and the item's use for
                // this click.
                event.setCanceled(true);
                // The true flag shows the text in the action bar rather than in chat.
                player.displayClientMessage(Component.literal("You’ll be disappointed, but unfortunately, this mob cannot be put into a spawner"), true);
            }
        }
    }
}
