// Stand-in for Minecraft 1.21.1's RegistryAccess: a level's view of the registries.
package net.minecraft.core;

public interface RegistryAccess extends HolderLookup.Provider {
}
