// Stand-in, not Minecraft's real Abilities.
package net.minecraft.world.entity.player;

public class Abilities {
    public boolean instabuild;
}
