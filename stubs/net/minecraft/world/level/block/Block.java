// Stand-in, not Minecraft's real Block.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class Block extends BlockBehaviour {
    private final BlockState defaultState = new BlockState(this);

    /**
     * Ignores the properties, which Minecraft's Block keeps.
     */
    public Block(BlockBehaviour.Properties properties) {
    }

    public BlockState defaultBlockState() { return defaultState; }
}
