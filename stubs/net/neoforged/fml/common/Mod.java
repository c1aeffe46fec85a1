// Stand-in, not NeoForge's real Mod.
package net.neoforged.fml.common;

public @interface Mod {
    String value();
}
