// Stand-in, not Minecraft's real SoundSource.
package net.minecraft.sounds;

public enum SoundSource { BLOCKS }
