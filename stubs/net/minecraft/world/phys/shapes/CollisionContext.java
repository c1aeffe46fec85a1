// Stand-in, not Minecraft's real CollisionContext.
package net.minecraft.world.phys.shapes;

public interface CollisionContext {
}
