/*
 * Exposes one fluid as a bottomless, read-only tank: every accepted drain returns the requested
 * amount of that fluid and nothing is used up, while fill accepts nothing. Draining can be gated
 * by the fluid_draining config toggle.
 */
package de.obrilix.ranutils.fluid;

import de.obrilix.ranutils.config.RanutilsConfig;

import net.minecraft.world.level.material.Fluid;
import net.neoforged.neoforge.fluids.FluidStack;
import net.neoforged.neoforge.fluids.capability.IFluidHandler;

public class InfiniteFluidHandler implements IFluidHandler {
    private final Fluid fluid;
    /**
     * When false, drains ignore the fluid_draining toggle; the one-argument constructor sets it to
     * true.
     */
    private final boolean respectDrainConfig;

    public InfiniteFluidHandler(Fluid fluid) {
        this(fluid, true);
    }

    public InfiniteFluidHandler(Fluid fluid, boolean respectDrainConfig) {
        this.fluid = fluid;
        this.respectDrainConfig = respectDrainConfig;
    }

    @Override
    public int getTanks() {
        return 1;
    }

    @Override
    public FluidStack getFluidInTank(int tank) {
        // Reports a full Integer.MAX_VALUE stack for every tank index.
        return new FluidStack(fluid, Integer.MAX_VALUE);
    }

    @Override
    public int getTankCapacity(int tank) {
        return Integer.MAX_VALUE;
    }

    @Override
    public boolean isFluidValid(int tank, FluidStack stack) {
        return stack.getFluid() == fluid;
    }

    @Override
    public int fill(FluidStack resource, FluidAction action) {
        return 0;
    }

    @Override
    public FluidStack drain(FluidStack resource, FluidAction action) {
        if (!canDrain()) {
            return FluidStack.EMPTY;
        }

        if (resource.isEmpty() || resource.getFluid() != fluid) {
            return FluidStack.EMPTY;
        }

        // Returns a new stack of the requested size; action is not consulted, so simulate and
        // execute give the same result.
        return new FluidStack(fluid, resource.getAmount());
    }

    @Override
    public FluidStack drain(int maxDrain, FluidAction action) {
        if (!canDrain()) {
            return FluidStack.EMPTY;
        }

        // Zero or negative requests yield an empty stack; e.g. drain(1000, ...) yields 1000 of the
        // fluid.
        if (maxDrain <= 0) {
            return FluidStack.EMPTY;
        }

        return new FluidStack(fluid, maxDrain);
    }

    private boolean canDrain() {
        return !respectDrainConfig || RanutilsConfig.ALLOW_INFINITE_SOURCE_FLUID_DRAINING.get();
    }
}
