// Stand-in, not Minecraft's real Fluids.
package net.minecraft.world.level.material;

public class Fluids {
    public static final Fluid WATER = new Fluid("minecraft:water");
    public static final Fluid LAVA = new Fluid("minecraft:lava");
}
