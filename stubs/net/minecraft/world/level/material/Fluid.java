// Stand-in, not Minecraft's real Fluid.
package net.minecraft.world.level.material;

public record Fluid(String id) {
}
