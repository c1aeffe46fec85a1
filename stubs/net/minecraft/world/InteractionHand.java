// Stand-in, not Minecraft's real InteractionHand.
package net.minecraft.world;

public enum InteractionHand { MAIN_HAND }
