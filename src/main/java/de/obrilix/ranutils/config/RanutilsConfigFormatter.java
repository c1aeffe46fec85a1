/*
 * Keeps the ranutils common config file in one fixed layout with tabs, section headers and
 * comments. Both load and reload events pass their config to formatCommonConfig. That method
 * ignores any config that is not this mod's common spec, renders the current values through
 * buildCommonConfig and appendValue, and writes the file only when its text differs.
 */
package de.obrilix.ranutils.config;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import net.neoforged.fml.config.ModConfig;
import net.neoforged.fml.event.config.ModConfigEvent;

public class RanutilsConfigFormatter {
    public static void onConfigLoading(ModConfigEvent.Loading event) {
        formatCommonConfig(event.getConfig());
    }

    public static void onConfigReloading(ModConfigEvent.Reloading event) {
        formatCommonConfig(event.getConfig());
    }

    // Rewrites the common config file in a fixed layout whenever its content differs.
    private static void formatCommonConfig(ModConfig config) {
        // All three checks must pass; the spec identity check ensures the values read below belong
        // to the config being loaded.
        if (!"ranutils".equals(config.getModId())
                || config.getType() != ModConfig.Type.COMMON
                || config.getSpec() != RanutilsConfig.COMMON_SPEC) {
            return;
        }

        Path path = config.getFullPath();
        String content = buildCommonConfig();

        try {
            // Creates missing parent folders so the write below does not fail on an absent
            // directory.
            Files.createDirectories(path.getParent());

            // Skipping equal content means a second pass with unchanged values leaves the file
            // alone; any difference, even line endings or extra keys, causes a full rewrite with
            // the spec's current values.
            if (!Files.exists(path) || !Files.readString(path).equals(content)) {
                Files.writeString(path, content);
            }
        } catch (IOException exception) {
            // I/O failures are rethrown unchecked with the file path, so the event handler fails
            // instead of silently keeping the old layout.
            throw new IllegalStateException("Failed to format RanUtils common config at " + path, exception);
        }
    }

    private static String buildCommonConfig() {
        // Line breaks follow the platform, so on Windows the expected text uses CRLF, and a file
        // saved there with LF differs and gets rewritten.
        String newline = System.lineSeparator();
        StringBuilder builder = new StringBuilder();

        builder.append("# RanUtils common configuration").append(newline);
        builder.append("# This file controls server-side features and recipe availability.").append(newline);
        builder.append(newline);

        builder.append("[recipes]").append(newline);
        builder.append("\t# Enable or disable crafting recipes.").append(newline);
        builder.append("\t# Disabled recipes are not loaded by the server.").append(newline);
        builder.append(newline);

        builder.append("\t[recipes.paxels]").append(newline);
        builder.append("\t\t# Paxel crafting recipes").append(newline);
        appendValue(builder, "wooden_paxel", RanutilsConfig.WOODEN_PAXEL_RECIPE.get(), 2);
        appendValue(builder, "stone_paxel", RanutilsConfig.STONE_PAXEL_RECIPE.get(), 2);
        appendValue(builder, "golden_paxel", RanutilsConfig.GOLDEN_PAXEL_RECIPE.get(), 2);
        appendValue(builder, "iron_paxel", RanutilsConfig.IRON_PAXEL_RECIPE.get(), 2);
        appendValue(builder, "diamond_paxel", RanutilsConfig.DIAMOND_PAXEL_RECIPE.get(), 2);
        builder.append(newline);
        builder.append("\t\t# Netherite Paxel upgrade recipe").append(newline);
        appendValue(builder, "netherite_paxel", RanutilsConfig.NETHERITE_PAXEL_RECIPE.get(), 2);
        builder.append(newline);

        builder.append("\t[recipes.blocks]").append(newline);
        builder.append("\t\t# Infinite Fluid Source block recipes").append(newline);
        appendValue(builder, "infinite_water_source", RanutilsConfig.INFINITE_WATER_SOURCE_RECIPE.get(), 2);
        appendValue(builder, "infinite_lava_source", RanutilsConfig.INFINITE_LAVA_SOURCE_RECIPE.get(), 2);
        // Two line breaks leave a blank line before the top-level features table.
        builder.append(newline).append(newline);

        builder.append("[features]").append(newline).append(newline);
        builder.append("\t[features.infinite_fluid_sources]").append(newline);
        builder.append("\t\t# Allows players to fill buckets from Infinite Fluid Source blocks.").append(newline);
        appendValue(builder, "bucket_filling", RanutilsConfig.ALLOW_INFINITE_SOURCE_BUCKET_FILLING.get(), 2);
        builder.append(newline);
        builder.append("\t\t# Allows other mods, pipes, pumps or machines to drain fluid from Infinite Fluid Source blocks.").append(newline);
        appendValue(builder, "fluid_draining", RanutilsConfig.ALLOW_INFINITE_SOURCE_FLUID_DRAINING.get(), 2);

        return builder.toString();
    }

    /**
     * Writes one TOML key at the given tab depth, e.g. ("iron_paxel", false, 2) gives two tabs,
     * then iron_paxel = false and a line separator.
     */
    private static void appendValue(StringBuilder builder, String key, boolean value, int indentLevel) {
        builder.append("\t".repeat(indentLevel))
                .append(key)
                .append(" = ")
                .append(value)
                .append(System.lineSeparator());
    }
}
