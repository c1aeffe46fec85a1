// Stand-in, not NeoForge's real ModContainer.
package net.neoforged.fml;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import net.neoforged.fml.config.ModConfig;
import net.neoforged.neoforge.common.ModConfigSpec;

public record ModContainer(String modId, Path configDir, List<ModConfig> configs) {
    public ModContainer(String modId, Path configDir) { this(modId, configDir, new ArrayList<>()); }

    public void registerConfig(ModConfig.Type type, ModConfigSpec spec, String fileName) {
        // Only adds to the list; no config tracker is told.
        configs.add(new ModConfig(type, spec, modId, configDir.resolve(fileName)));
    }
}
