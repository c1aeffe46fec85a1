// Stand-in, not NeoForge's real FluidUtil.
package net.neoforged.neoforge.fluids;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.fluids.capability.IFluidHandler;
import net.neoforged.neoforge.fluids.capability.IFluidHandler.FluidAction;
import net.neoforged.neoforge.fluids.capability.IFluidHandlerItem;
import net.neoforged.neoforge.items.IItemHandler;

public class FluidUtil {
    // Outside creative one container is used up: the last comes back filled, else it is stowed or dropped.
    public static FluidActionResult tryFillContainerAndStow(ItemStack container, IFluidHandler fluidSource,
            IItemHandler inventory, int maxAmount, Player player, boolean doFill) {
        IFluidHandlerItem target = container.copyWithCount(1).getCapability(Capabilities.FluidHandler.ITEM);
        int amount = target == null ? 0 : target.fill(fluidSource.drain(maxAmount, FluidAction.SIMULATE), FluidAction.SIMULATE);
        if (amount <= 0) {
            return FluidActionResult.FAILURE;
        }
        // Drains and fills even when doFill is false, where NeoForge only simulates.
        target.fill(fluidSource.drain(amount, FluidAction.EXECUTE), FluidAction.EXECUTE);
        ItemStack filled = target.getContainer();
        if (player.getAbilities().instabuild || container.getCount() == 1) {
            return new FluidActionResult(player.getAbilities().instabuild ? container : filled);
        }
        for (int slot = 0; slot < inventory.getSlots(); slot++) {
            filled = inventory.insertItem(slot, filled);
        }
        if (!filled.isEmpty()) {
            player.drop(filled, false);
        }
        return new FluidActionResult(container.copyWithCount(container.getCount() - 1));
    }
}
