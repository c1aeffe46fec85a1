// Stand-in, not NeoForge's real ModConfig.
package net.neoforged.fml.config;

import java.nio.file.Path;

import com.electronwill.nightconfig.core.file.FileNotFoundAction;
import com.electronwill.nightconfig.toml.TomlParser;

import net.neoforged.neoforge.common.ModConfigSpec;

public record ModConfig(Type getType, ModConfigSpec getSpec, String getModId, Path getFullPath) {
    // The host's part: reads the file into the spec; a missing file or key gives the default.
    public void load() {
        getSpec.acceptConfig(new TomlParser().parse(getFullPath, FileNotFoundAction.READ_NOTHING));
    }

    public enum Type { COMMON }
}
