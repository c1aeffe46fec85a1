/*
 * Defines the mod's common config spec: eight boolean recipe toggles nested as recipes.paxels and
 * recipes.blocks, and two feature toggles under features.infinite_fluid_sources, all defaulting to
 * true. The static block builds the spec once and assigns each value as it is defined.
 * isRecipeEnabled maps a recipe key string to the matching live toggle.
 */
package de.obrilix.ranutils.config;

import net.neoforged.neoforge.common.ModConfigSpec;
import net.neoforged.neoforge.common.ModConfigSpec.BooleanValue;

public class RanutilsConfig {
    public static final ModConfigSpec COMMON_SPEC;
    public static final BooleanValue WOODEN_PAXEL_RECIPE;
    public static final BooleanValue STONE_PAXEL_RECIPE;
    public static final BooleanValue GOLDEN_PAXEL_RECIPE;
    public static final BooleanValue IRON_PAXEL_RECIPE;
    public static final BooleanValue DIAMOND_PAXEL_RECIPE;
    public static final BooleanValue NETHERITE_PAXEL_RECIPE;
    public static final BooleanValue INFINITE_WATER_SOURCE_RECIPE;
    public static final BooleanValue INFINITE_LAVA_SOURCE_RECIPE;
    public static final BooleanValue ALLOW_INFINITE_SOURCE_BUCKET_FILLING;
    public static final BooleanValue ALLOW_INFINITE_SOURCE_FLUID_DRAINING;

    static {
        // The builder is path-based: each push opens a section and each pop closes the latest one,
        // so pushes and pops must stay balanced and in this order, or values land under the wrong
        // section.
        ModConfigSpec.Builder builder = new ModConfigSpec.Builder();

        builder.comment(
                        " RanUtils common configuration",
                        " This file controls server-side features and recipe availability.")
                .push("recipes");

        builder.comment(
                        " Enable or disable crafting recipes.",
                        " Disabled recipes are not loaded by the server.")
                .push("paxels");
        // A comment given to the builder applies only to the next define, so the stone through
        // diamond paxel entries carry no comment of their own.
        WOODEN_PAXEL_RECIPE = builder.comment(" Paxel crafting recipes")
                .translation("ranutils.config.recipes.paxels.wooden_paxel")
                .define("wooden_paxel", true);
        STONE_PAXEL_RECIPE = builder.translation("ranutils.config.recipes.paxels.stone_paxel")
                .define("stone_paxel", true);
        GOLDEN_PAXEL_RECIPE = builder.translation("ranutils.config.recipes.paxels.golden_paxel")
                .define("golden_paxel", true);
        IRON_PAXEL_RECIPE = builder.translation("ranutils.config.recipes.paxels.iron_paxel")
                .define("iron_paxel", true);
        DIAMOND_PAXEL_RECIPE = builder.translation("ranutils.config.recipes.paxels.diamond_paxel")
                .define("diamond_paxel", true);
        NETHERITE_PAXEL_RECIPE = builder.comment(" Netherite Paxel upgrade recipe")
                .translation("ranutils.config.recipes.paxels.netherite_paxel")
                .define("netherite_paxel", true);
        builder.pop();

        builder.push("blocks");
        INFINITE_WATER_SOURCE_RECIPE = builder.comment(" Infinite Fluid Source block recipes")
                .translation("ranutils.config.recipes.blocks.infinite_water_source")
                .define("infinite_water_source", true);
        INFINITE_LAVA_SOURCE_RECIPE = builder.translation("ranutils.config.recipes.blocks.infinite_lava_source")
                .define("infinite_lava_source", true);
        builder.pop();

        // Closes the outer recipes section so that features becomes a top-level sibling rather
        // than nesting inside it.
        builder.pop();

        builder.push("features");
        builder.push("infinite_fluid_sources");
        ALLOW_INFINITE_SOURCE_BUCKET_FILLING = builder.comment(" Allows players to fill buckets from Infinite Fluid Source blocks.")
                .translation("ranutils.config.features.allow_infinite_source_bucket_filling")
                .define("bucket_filling", true);
        ALLOW_INFINITE_SOURCE_FLUID_DRAINING = builder.comment(" Allows other mods, pipes, pumps or machines to drain fluid from Infinite Fluid Source blocks.")
                .translation("ranutils.config.features.allow_infinite_source_fluid_draining")
                .define("fluid_draining", true);
        builder.pop();
        builder.pop();

        // build is called only after every define, so the spec holds all ten values;
        // RanutilsConfigFormatter compares against this exact instance to recognise the config.
        COMMON_SPEC = builder.build();
    }

    /**
     * Keys are the same strings as the define names, e.g. isRecipeEnabled("iron_paxel") returns
     * the iron toggle's current value; any other string, including feature keys like
     * bucket_filling, falls to the default and counts as enabled.
     */
    public static boolean isRecipeEnabled(String recipe) {
        return switch (recipe) {
            case "wooden_paxel" -> WOODEN_PAXEL_RECIPE.get();
            case "stone_paxel" -> STONE_PAXEL_RECIPE.get();
            case "golden_paxel" -> GOLDEN_PAXEL_RECIPE.get();
            case "iron_paxel" -> IRON_PAXEL_RECIPE.get();
            case "diamond_paxel" -> DIAMOND_PAXEL_RECIPE.get();
            case "netherite_paxel" -> NETHERITE_PAXEL_RECIPE.get();
            case "infinite_water_source" -> INFINITE_WATER_SOURCE_RECIPE.get();
            case "infinite_lava_source" -> INFINITE_LAVA_SOURCE_RECIPE.get();
            default -> true;
        };
    }
}
