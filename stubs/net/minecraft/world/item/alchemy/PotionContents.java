// Stand-in, not Minecraft's real PotionContents.
package net.minecraft.world.item.alchemy;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public class PotionContents {
    /**
     * Takes a potion name here, not a holder.
     */
    public static ItemStack createItemStack(Item item, String potion) {
        ItemStack stack = new ItemStack(item);
        stack.potion = potion;
        return stack;
    }
}
