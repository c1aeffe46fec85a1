/*
 * Adds the codec of RecipeEnabledCondition to NeoForge's condition codec registry under
 * ranutils:recipe_enabled, so recipe data can name that condition type.
 */
package de.obrilix.ranutils.config;

import com.mojang.serialization.MapCodec;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.common.conditions.ICondition;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

public class ModConditions {
    private static final DeferredRegister<MapCodec<? extends ICondition>> CONDITION_CODECS =
            DeferredRegister.create(NeoForgeRegistries.Keys.CONDITION_CODECS, "ranutils");

    public static final DeferredHolder<MapCodec<? extends ICondition>, MapCodec<RecipeEnabledCondition>> RECIPE_ENABLED =
            CONDITION_CODECS.register("recipe_enabled", () -> RecipeEnabledCondition.CODEC);

    /**
     * Must be given the mod event bus; until then the deferred entry is not registered, so
     * RECIPE_ENABLED is not bound to a codec.
     */
    public static void register(IEventBus eventBus) {
        CONDITION_CODECS.register(eventBus);
    }
}
