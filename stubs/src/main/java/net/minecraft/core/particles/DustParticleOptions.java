// Stand-in for Minecraft 1.21.1's DustParticleOptions: coloured dust.
package net.minecraft.core.particles;

import org.joml.Vector3f;

public record DustParticleOptions(Vector3f color, float scale) implements ParticleOptions {
	public Vector3f getColor() {
		return color;
	}
}
