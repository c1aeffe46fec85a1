// Stand-in, not NeoForge's real Capabilities.
package net.neoforged.neoforge.capabilities;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiFunction;
import java.util.function.Function;

import net.minecraft.core.Direction;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.neoforged.neoforge.fluids.capability.IFluidHandler;
import net.neoforged.neoforge.fluids.capability.IFluidHandlerItem;
import net.neoforged.neoforge.items.IItemHandler;

public class Capabilities {
    public static class FluidHandler {
        /**
         * A plain map filled directly by RegisterCapabilitiesEvent, where NeoForge has a
         * capability key.
         */
        public static final Map<BlockEntityType<?>, BiFunction<BlockEntity, Direction, IFluidHandler>> BLOCK = new HashMap<>();
        public static final Map<Item, Function<ItemStack, IFluidHandlerItem>> ITEM = new HashMap<>();
    }

    // As in NeoForge, a player's item handler is its inventory.
    public static class ItemHandler {
        public static final Function<Player, IItemHandler> ENTITY = Player::getInventory;
    }
}
