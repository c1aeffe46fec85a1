// Stand-in, not Minecraft's real BlockPos.
package net.minecraft.core;

public record BlockPos(int x, int y, int z) {
}
