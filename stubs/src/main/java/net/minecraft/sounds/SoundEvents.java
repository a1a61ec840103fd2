// Stand-in for Minecraft's SoundEvents.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

public final class SoundEvents {
	public static final SoundEvent ITEM_BREAK = of("entity.item.break"), ENCHANTMENT_TABLE_USE = of("block.enchantment_table.use"),
			ZOMBIE_DEATH = of("entity.zombie.death"), SKELETON_DEATH = of("entity.skeleton.death"), SPIDER_DEATH = of("entity.spider.death"),
			BLAZE_DEATH = of("entity.blaze.death"), CREEPER_DEATH = of("entity.creeper.death"), SILVERFISH_DEATH = of("entity.silverfish.death"),
			SLIME_DEATH = of("entity.slime.death"), BREEZE_DEATH = of("entity.breeze.death"), VINDICATOR_DEATH = of("entity.vindicator.death"),
			PILLAGER_DEATH = of("entity.pillager.death"), EVOKER_DEATH = of("entity.evoker.death"), GHAST_DEATH = of("entity.ghast.death");
	/**
	 * Builds unregistered events from the name; Minecraft registers each.
	 */
	private static SoundEvent of(String name) { return new SoundEvent(ResourceLocation.withDefaultNamespace(name)); }
}
