// Stand-in, not NeoForge's real DeferredRegister.
package net.neoforged.neoforge.registries;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.bus.api.IEventBus;

public record DeferredRegister<T>(ResourceKey<? extends Registry<T>> registryKey, String namespace,
                                  Map<DeferredHolder<T, ?>, Supplier<? extends T>> entries) {
    public static <T> DeferredRegister<T> create(ResourceKey<? extends Registry<T>> registryKey, String namespace) {
        return new DeferredRegister<>(registryKey, namespace, new LinkedHashMap<>());
    }

    public <I extends T> DeferredHolder<T, I> register(String name, Supplier<? extends I> supplier) {
        DeferredHolder<T, I> holder = new DeferredHolder<>(ResourceLocation.fromNamespaceAndPath(namespace, name));
        // A repeated name adds a second entry here; NeoForge throws on duplicate registration.
        entries.put(holder, supplier);
        return holder;
    }

    // Makes the entries when their registry's RegisterEvent is posted, and binds their holders.
    public void register(IEventBus bus) {
        bus.addListener(RegisterEvent.class, event -> entries.forEach((holder, supplier) -> {
            if (event.registryKey == registryKey) {
                holder.value = supplier.get();
                registryKey.registry().put(holder.id, holder.value);
            }
        }));
    }
}
