// Stand-in for Minecraft 1.21.1's PickaxeItem: a tool whose durability comes from its tier.
package net.minecraft.world.item;

public class PickaxeItem extends Item {
	public PickaxeItem(Tier tier, Properties properties) {
		super(properties.durability(tier.getUses()));
	}
}
