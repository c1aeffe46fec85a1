// Stand-in, not Minecraft's real Potions.
package net.minecraft.world.item.alchemy;

public class Potions {
    public static final String WATER = "minecraft:water";
}
