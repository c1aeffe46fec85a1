// Stand-in, not Minecraft's real BlockEntityType.
package net.minecraft.world.level.block.entity;

import java.util.List;
import java.util.function.BiFunction;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public record BlockEntityType<T extends BlockEntity>(List<Block> validBlocks) {
    public boolean isValid(BlockState state) { return validBlocks.contains(state.getBlock()); }

    public record Builder<T extends BlockEntity>(List<Block> validBlocks) {
        /**
         * Drops the factory, which Minecraft keeps to create the block entities.
         */
        public static <T extends BlockEntity> Builder<T> of(BiFunction<BlockPos, BlockState, T> factory, Block... validBlocks) {
            return new Builder<>(List.of(validBlocks));
        }

        public BlockEntityType<T> build(Object dataType) { return new BlockEntityType<>(validBlocks); }
    }
}
