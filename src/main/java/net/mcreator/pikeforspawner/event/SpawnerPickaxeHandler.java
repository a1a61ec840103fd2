/*
 * Replaces normal breaking of a vanilla spawner mined with the spawner pickaxe. The break is
 * cancelled, the spawner's mob id is read from its saved NBT to pick a death sound, the block is
 * set to air, and a spawner item drops on a 50% roll. A series of server tasks then plays sounds
 * and emits particles at the spot, and the pickaxe is used up in the same call.
 */
package net.mcreator.pikeforspawner.event;

import net.mcreator.pikeforspawner.init.PikeForSpawnerModItems;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.Tag;
import net.minecraft.server.TickTask;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.SpawnerBlockEntity;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.neoforge.event.level.BlockEvent;

public class SpawnerPickaxeHandler {

    @SubscribeEvent
    public static void onBlockBreak(BlockEvent.BreakEvent event) {
        Player player = event.getPlayer();
        ItemStack heldItem = player.getMainHandItem();
        boolean isSpawner = event.getState().is(Blocks.SPAWNER);
        // Compares the item by identity with the registered pickaxe, so only that exact item
        // triggers this path.
        boolean isOurPickaxe = heldItem.getItem() == PikeForSpawnerModItems.SPAWNERPIKE.get();

        if (isSpawner && isOurPickaxe){
            BlockPos blockPos = event.getPos();
            // Cancelling keeps vanilla breaking, with its drops and experience, from running; the
            // block is removed by hand below.
            event.setCanceled(true);

            if (event.getLevel() instanceof ServerLevel serverLevel) {
                BlockEntity blockEntity = serverLevel.getBlockEntity(blockPos);
                // Stays null when the spawner has no recognised mob, in which case only the
                // enchanting sounds play.
                SoundEvent deathSound = null;

                if (blockEntity instanceof SpawnerBlockEntity spawnerEntity) {
                    String entityID = null;

                    // The mob id is read from the saved NBT as SpawnData.entity.id. This must
                    // happen before the block is replaced, because that removes the block entity.
                    CompoundTag nbt = spawnerEntity.saveWithFullMetadata(serverLevel.registryAccess());

                    // Each level is checked for a compound tag, so a spawner without spawn data
                    // leaves entityID null.
                    if (nbt.contains("SpawnData", Tag.TAG_COMPOUND)){
                        CompoundTag spawnData = nbt.getCompound("SpawnData");

                        if (spawnData.contains("entity", Tag.TAG_COMPOUND)){
                            CompoundTag entityTag = spawnData.getCompound("entity");
                            // getString yields an empty string if "id" is missing, which falls
                            // through to the default branch.
                            entityID = entityTag.getString("id");
                        }
                    }

                    if (entityID != null){
                        // Several mobs share a sound, for example husk and drowned use the zombie
                        // death sound and magma cube uses the slime one.
                        switch (entityID) {
                            case "minecraft:zombie", "minecraft:husk", "minecraft:drowned" -> deathSound = SoundEvents.ZOMBIE_DEATH;
                            case "minecraft:skeleton" -> deathSound = SoundEvents.SKELETON_DEATH;
                            case "minecraft:spider", "minecraft:cave_spider" -> deathSound = SoundEvents.SPIDER_DEATH;
                            case "minecraft:blaze" -> deathSound = SoundEvents.BLAZE_DEATH;
                            case "minecraft:creeper" -> deathSound = SoundEvents.CREEPER_DEATH;
                            case "minecraft:silverfish" -> deathSound = SoundEvents.SILVERFISH_DEATH;
                            case "minecraft:magma_cube", "minecraft:slime" -> deathSound = SoundEvents.SLIME_DEATH;
                            case "minecraft:breeze" -> deathSound = SoundEvents.BREEZE_DEATH;
                            case "minecraft:vindicator" -> deathSound = SoundEvents.VINDICATOR_DEATH;
                            case "minecraft:pillager" -> deathSound = SoundEvents.PILLAGER_DEATH;
                            case "minecraft:evoker" -> deathSound = SoundEvents.EVOKER_DEATH;
                            case "minecraft:ghast" -> deathSound = SoundEvents.GHAST_DEATH;
                            default -> deathSound = null;
                        }
                    }
                }

                // UPDATE_ALL notifies neighbours and sends the change to clients.
                serverLevel.setBlock(event.getPos(), Blocks.AIR.defaultBlockState(), Block.UPDATE_ALL);

                float dropChance = 0.5f;
                // Rolls of 0.5 or below pass; the item spawns at the centre of the removed block.
                if (serverLevel.random.nextFloat() <= dropChance ){
                    ItemStack spawnerItem = new ItemStack(Blocks.SPAWNER.asItem());
                    ItemEntity itemEntity = new ItemEntity(
                            serverLevel,
                            event.getPos().getX() + 0.5,
                            event.getPos().getY() + 0.5,
                            event.getPos().getZ() + 0.5,
                            spawnerItem
                    );
                    serverLevel.addFreshEntity(itemEntity);
                }

                // Schedule the sound and particle effect every 3 ticks for 240 ticks
                for (int i = 0; i <= 240; i += 3){
                    // The lambda needs effectively final copies of the sound and of the loop
                    // counter.
                    SoundEvent finalSound = deathSound;
                    int TickDelay = i;
                    // Each task is queued on the server with the tick number current + i; i runs
                    // 0, 3, ..., 240, giving 81 tasks.
                    serverLevel.getServer().tell(new TickTask(serverLevel.getServer().getTickCount() + TickDelay, () -> {
                        if (serverLevel != null){
                            // With i always a multiple of 3, the sounds fire only when i is a
                            // multiple of 30, that is 9 of the 81 tasks.
                            if (TickDelay % 10 == 0) {
                                serverLevel.playSound(null, blockPos.getX() + 0.5, blockPos.getY() + 0.5, blockPos.getZ(), SoundEvents.ENCHANTMENT_TABLE_USE, SoundSource.BLOCKS, 1.0f, 1.0f);
                            }
                            if (TickDelay % 10 == 0 && finalSound != null){
                                serverLevel.playSound(null, blockPos.getX() + 0.5, blockPos.getY() + 0.5, blockPos.getZ(), finalSound, SoundSource.HOSTILE, 0.6f, 1.0f);
                            }
                            serverLevel.sendParticles(ParticleTypes.ENCHANT, blockPos.getX() + 0.5, blockPos.getY() + 0.5, blockPos.getZ() + 0.5, 15, 0.5, 0.5, 0.5, 0.05);
                            // The witch particles rise with i: their base height goes from +0.3 at
                            // i = 0 to +2.7 at i = 240.
                            serverLevel.sendParticles(ParticleTypes.WITCH, blockPos.getX() + 0.5, blockPos.getY() + 0.3 + ((double)TickDelay / 100), blockPos.getZ() + 0.5, 10, 3.0, 2.0, 2.0,0.0);
                        }
                    }));
                }

                // Only a server player has the pickaxe used up and hears the break sound.
                if (player instanceof ServerPlayer serverPlayer) {
                    // Setting damage to its maximum and then shrinking by one removes the pickaxe
                    // from the held stack, so each pickaxe mines only one spawner.
                    heldItem.setDamageValue(heldItem.getMaxDamage());
                    heldItem.shrink(1);

                    serverPlayer.level().playSound(null, serverPlayer.getX(), serverPlayer.getY(), serverPlayer.getZ(), SoundEvents.ITEM_BREAK, SoundSource.PLAYERS, 1.0f, 1.0f);
                }
            }
        }
    }
}
