// Stand-in, not Minecraft's real Tiers.
package net.minecraft.world.item;

public enum Tiers { WOOD, STONE, IRON, DIAMOND, GOLD, NETHERITE }
