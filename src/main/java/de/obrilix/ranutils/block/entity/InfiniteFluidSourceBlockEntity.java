/*
 * Block entity that keeps one fluid handler for its whole lifetime, the same instance
 * ModCapabilities returns for every side.
 */
package de.obrilix.ranutils.block.entity;

import de.obrilix.ranutils.block.ModBlocks;
import de.obrilix.ranutils.fluid.InfiniteFluidHandler;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.level.material.Fluids;

public class InfiniteFluidSourceBlockEntity extends BlockEntity {
    private final InfiniteFluidHandler fluidHandler;

    public InfiniteFluidSourceBlockEntity(BlockPos pos, BlockState blockState) {
        super(ModBlockEntities.INFINITE_FLUID_SOURCE.get(), pos, blockState);

        // Any state other than the lava source, such as the water source, gets water.
        Fluid fluid = blockState.is(ModBlocks.INFINITE_LAVA_SOURCE.get())
                ? Fluids.LAVA
                : Fluids.WATER;
        this.fluidHandler = new InfiniteFluidHandler(fluid);
    }

    public InfiniteFluidHandler getFluidHandler() {
        return fluidHandler;
    }
}
