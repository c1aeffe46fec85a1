// Stand-in, not Minecraft's real ItemStack.
package net.minecraft.world.item;

import java.util.Map;
import java.util.Objects;
import java.util.function.Function;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.level.ItemLike;

public final class ItemStack {
    /**
     * Empty has a null item here; Minecraft's uses air.
     */
    public static final ItemStack EMPTY = new ItemStack(null, 0);
    private final Item item;
    private int count;
    /**
     * The only component kept here; Minecraft stores potion contents as a data component.
     */
    public String potion;

    public ItemStack(ItemLike item) { this(item, 1); }

    public ItemStack(ItemLike item, int count) {
        this.item = item == null ? null : item.asItem();
        this.count = count;
    }

    public static boolean isSameItemSameComponents(ItemStack first, ItemStack second) {
        return first.item == second.item && Objects.equals(first.potion, second.potion);
    }

    public Item getItem() { return item; }

    public boolean is(Item item) { return this.item == item; }

    public boolean isEmpty() { return item == null || count <= 0; }

    public int getCount() { return count; }

    public void setCount(int count) { this.count = count; }

    public void shrink(int amount) { count -= amount; }

    public int getMaxStackSize() { return item.maxStackSize; }

    public ItemStack copyWithCount(int count) {
        ItemStack copy = new ItemStack(item, count);
        copy.potion = potion;
        return copy;
    }

    public <T> T getCapability(Map<Item, Function<ItemStack, T>> capability) {
        Function<ItemStack, T> provider = capability.get(item);
        return provider == null ? null : provider.apply(this);
    }

    @Override
    public String toString() {
        return count + " " + Registries.ITEM.registry().getKey(item) + (potion == null ? "" : " " + potion);
    }
}
