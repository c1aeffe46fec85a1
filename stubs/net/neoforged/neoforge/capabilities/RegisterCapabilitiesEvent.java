// Stand-in, not NeoForge's real RegisterCapabilitiesEvent.
package net.neoforged.neoforge.capabilities;

import java.util.Map;
import java.util.function.BiFunction;
import java.util.function.Function;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.neoforged.bus.api.Event;

public class RegisterCapabilitiesEvent extends Event {
    @SuppressWarnings("unchecked")
    public <T, C, E extends BlockEntity> void registerBlockEntity(Map<BlockEntityType<?>, BiFunction<BlockEntity, C, T>> capability,
            BlockEntityType<E> type, BiFunction<? super E, C, T> provider) {
        // A second provider for the same type replaces the first; NeoForge keeps all and asks them
        // in order.
        capability.put(type, (BiFunction<BlockEntity, C, T>) provider);
    }

    public <T> void registerItem(Map<Item, Function<ItemStack, T>> capability, Function<ItemStack, T> provider, ItemLike... items) {
        for (ItemLike item : items) {
            capability.put(item.asItem(), provider);
        }
    }
}
