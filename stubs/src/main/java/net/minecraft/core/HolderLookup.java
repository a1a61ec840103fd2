// Stand-in for Minecraft 1.21.1's HolderLookup: the registries handed to saving and loading.
package net.minecraft.core;

public interface HolderLookup<T> {
	interface Provider {
	}
}
