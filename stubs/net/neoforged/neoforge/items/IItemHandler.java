// Stand-in, not NeoForge's real IItemHandler.
package net.neoforged.neoforge.items;

import net.minecraft.world.item.ItemStack;

public interface IItemHandler {
    int getSlots();

    ItemStack insertItem(int slot, ItemStack stack);
}
