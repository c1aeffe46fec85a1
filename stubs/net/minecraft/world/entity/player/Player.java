// Stand-in, not Minecraft's real Player.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;

public record Player(Abilities getAbilities, Inventory getInventory, ItemStack[] hands, List<ItemStack> dropped) {
    public Player() { this(new Abilities(), new Inventory(), new ItemStack[] {ItemStack.EMPTY}, new ArrayList<>()); }

    public ItemStack getItemInHand(InteractionHand hand) { return hands[hand.ordinal()]; }

    public void setItemInHand(InteractionHand hand, ItemStack stack) { hands[hand.ordinal()] = stack; }

    /**
     * Only recorded here; Minecraft spawns the stack as an item entity.
     */
    public void drop(ItemStack stack, boolean includeThrowerName) { dropped.add(stack); }

    public <T> T getCapability(Function<Player, T> capability) { return capability.apply(this); }
}
