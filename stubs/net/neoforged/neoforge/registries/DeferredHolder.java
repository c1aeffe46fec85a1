// Stand-in, not NeoForge's real DeferredHolder.
package net.neoforged.neoforge.registries;

import net.minecraft.resources.ResourceLocation;

public class DeferredHolder<R, T extends R> {
    final ResourceLocation id;
    R value;

    DeferredHolder(ResourceLocation id) { this.id = id; }

    @SuppressWarnings("unchecked")
    public T get() {
        if (value == null) {
            // NeoForge throws NullPointerException here instead.
            throw new IllegalStateException("Not registered: " + id);
        }
        return (T) value;
    }
}
