// Stand-in, not Minecraft's real ResourceKey.
package net.minecraft.resources;

// Here only the key of a registry, which holds that registry.
public record ResourceKey<T>(String location, T registry) {
}
