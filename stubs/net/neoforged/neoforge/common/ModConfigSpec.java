// Stand-in, not NeoForge's real ModConfigSpec.
package net.neoforged.neoforge.common;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;

import com.electronwill.nightconfig.core.UnmodifiableConfig;

public class ModConfigSpec {
    private UnmodifiableConfig config;

    public void acceptConfig(UnmodifiableConfig config) { this.config = config; }

    public static class Builder {
        private final ModConfigSpec spec = new ModConfigSpec();
        private final List<String> path = new ArrayList<>();

        /**
         * Ignores the comment and returns the builder; NeoForge stores it for the config file.
         */
        public Builder comment(String... comment) { return this; }

        /**
         * Ignores the key, which NeoForge keeps for the config screen.
         */
        public Builder translation(String translationKey) { return this; }

        public Builder push(String section) { path.add(section); return this; }

        public Builder pop() { path.remove(path.size() - 1); return this; }

        public BooleanValue define(String key, boolean defaultValue) {
            return new BooleanValue(spec, Stream.concat(path.stream(), Stream.of(key)).toList(), defaultValue);
        }

        public ModConfigSpec build() { return spec; }
    }

    public record BooleanValue(ModConfigSpec spec, List<String> path, boolean defaultValue) {
        public Boolean get() {
            if (spec.config == null) {
                throw new IllegalStateException("Cannot get config value before config is loaded");
            }
            return spec.config.getOrElse(path, defaultValue);
        }
    }
}
