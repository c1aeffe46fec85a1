// Stand-in, not Minecraft's real Direction.
package net.minecraft.core;

public enum Direction { UP }
