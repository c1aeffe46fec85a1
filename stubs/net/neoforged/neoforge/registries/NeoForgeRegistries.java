// Stand-in, not NeoForge's real NeoForgeRegistries.
package net.neoforged.neoforge.registries;

import com.mojang.serialization.MapCodec;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.neoforged.neoforge.common.conditions.ICondition;

public class NeoForgeRegistries {
    public static class Keys {
        /**
         * Holds the registry itself; a real ResourceKey only names it.
         */
        public static final ResourceKey<Registry<MapCodec<? extends ICondition>>> CONDITION_CODECS =
                new ResourceKey<>("neoforge:condition_codecs", new Registry<>());
    }
}
