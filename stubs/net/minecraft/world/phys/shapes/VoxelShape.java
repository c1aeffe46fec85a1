// Stand-in, not Minecraft's real VoxelShape.
package net.minecraft.world.phys.shapes;

public class VoxelShape {
}
