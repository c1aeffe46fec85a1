// Stand-in, not Minecraft's real BlockGetter.
package net.minecraft.world.level;

public interface BlockGetter {
}
