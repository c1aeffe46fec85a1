// Stand-in, not NeoForge's real FluidActionResult.
package net.neoforged.neoforge.fluids;

import net.minecraft.world.item.ItemStack;

public record FluidActionResult(ItemStack getResult) {
    /**
     * Null result here; NeoForge uses an empty stack.
     */
    public static final FluidActionResult FAILURE = new FluidActionResult(null);

    public boolean isSuccess() { return getResult != null; }
}
