/*
 * Lets a config switch turn a recipe off: the codec builds the condition from the recipe field,
 * test asks RanutilsConfig about that name, and codec returns the MapCodec registered for this
 * type.
 */
package de.obrilix.ranutils.config;

import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;

import net.neoforged.neoforge.common.conditions.ICondition;

// Recipe files name this condition as "ranutils:recipe_enabled" with their config switch.
public record RecipeEnabledCondition(String recipe) implements ICondition {
    public static final MapCodec<RecipeEnabledCondition> CODEC =
            Codec.STRING.fieldOf("recipe").xmap(RecipeEnabledCondition::new, RecipeEnabledCondition::recipe);

    @Override
    public boolean test(IContext context) {
        return RanutilsConfig.isRecipeEnabled(recipe);
    }

    @Override
    public MapCodec<? extends ICondition> codec() {
        return ModConditions.RECIPE_ENABLED.get();
    }
}
