// Stand-in for Minecraft 1.21.1's ParticleTypes: the ones the mod sends.
package net.minecraft.core.particles;

public final class ParticleTypes {
	public static final SimpleParticleType ENCHANT = new SimpleParticleType("enchant");
	public static final SimpleParticleType WITCH = new SimpleParticleType("witch");
}
