// Stand-in, not Minecraft's real Level.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.player.Player;

public class Level {
    public final boolean isClientSide;
    public final List<String> sounds = new ArrayList<>();

    public Level(boolean isClientSide) { this.isClientSide = isClientSide; }

    /**
     * Only records the sound name; Minecraft actually plays it.
     */
    public void playSound(Player player, BlockPos pos, String sound, SoundSource source, float volume, float pitch) {
        sounds.add(sound);
    }
}
