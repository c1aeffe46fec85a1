// Stand-in, not Minecraft's real Inventory.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.items.IItemHandler;

/**
 * Minecraft's Inventory does not implement IItemHandler.
 */
public class Inventory implements IItemHandler {
    public final List<ItemStack> items = new ArrayList<>(Collections.nCopies(36, ItemStack.EMPTY));

    public boolean contains(ItemStack stack) {
        return items.stream().anyMatch(item -> !item.isEmpty() && ItemStack.isSameItemSameComponents(item, stack));
    }

    public boolean add(ItemStack stack) {
        // Fills in slot order; Minecraft tops up matching stacks before using empty slots.
        for (int slot = 0; slot < items.size(); slot++) {
            stack.setCount(insertItem(slot, stack).getCount());
        }
        return stack.isEmpty();
    }

    @Override
    public int getSlots() { return items.size(); }

    // Merges up to the item's stack size, and gives back the rest.
    @Override
    public ItemStack insertItem(int slot, ItemStack stack) {
        ItemStack current = items.get(slot);
        if (stack.isEmpty() || !current.isEmpty() && !ItemStack.isSameItemSameComponents(current, stack)) {
            return stack;
        }
        int moved = Math.min(stack.getCount(), stack.getMaxStackSize() - current.getCount());
        items.set(slot, stack.copyWithCount(current.getCount() + moved));
        return stack.copyWithCount(stack.getCount() - moved);
    }
}
