/*
 * Registers six paxels, one per vanilla tier, and a block item for each infinite fluid source in
 * one deferred item register. All paxels share the paxel block tag for mining and differ only by
 * tier. Each item is built by its supplier only when the item registry event arrives.
 */
package de.obrilix.ranutils.item;

import de.obrilix.ranutils.Ranutils;
import de.obrilix.ranutils.block.ModBlocks;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.DiggerItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Tiers;
import net.minecraft.world.level.block.Block;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModItems {
    public static final DeferredRegister<Item> ITEMS =
            DeferredRegister.create(Registries.ITEM, Ranutils.MODID);

    // Paxels mine the blocks of this tag, which holds the vanilla pickaxe, axe and shovel tags.
    public static final TagKey<Block> MINEABLE_WITH_PAXEL =
            TagKey.create(Registries.BLOCK, ResourceLocation.fromNamespaceAndPath(Ranutils.MODID, "mineable/paxel"));

    /**
     * These calls run during static initialization, so ITEMS must stay declared above them or
     * registerPaxel would meet a null register.
     */
    public static final DeferredHolder<Item, DiggerItem> WOODEN_PAXEL = registerPaxel("wooden_paxel", Tiers.WOOD);
    public static final DeferredHolder<Item, DiggerItem> STONE_PAXEL = registerPaxel("stone_paxel", Tiers.STONE);
    public static final DeferredHolder<Item, DiggerItem> GOLDEN_PAXEL = registerPaxel("golden_paxel", Tiers.GOLD);
    public static final DeferredHolder<Item, DiggerItem> IRON_PAXEL = registerPaxel("iron_paxel", Tiers.IRON);
    public static final DeferredHolder<Item, DiggerItem> DIAMOND_PAXEL = registerPaxel("diamond_paxel", Tiers.DIAMOND);
    public static final DeferredHolder<Item, DiggerItem> NETHERITE_PAXEL = registerPaxel("netherite_paxel", Tiers.NETHERITE);

    public static final DeferredHolder<Item, BlockItem> INFINITE_WATER_SOURCE = ITEMS.register("infinite_water_source",
            () -> new BlockItem(ModBlocks.INFINITE_WATER_SOURCE.get(), new Item.Properties()));
    public static final DeferredHolder<Item, BlockItem> INFINITE_LAVA_SOURCE = ITEMS.register("infinite_lava_source",
            () -> new BlockItem(ModBlocks.INFINITE_LAVA_SOURCE.get(), new Item.Properties()));

    /**
     * Tier and tag are captured in the supplier, so the item itself is created only at
     * registration time.
     */
    private static DeferredHolder<Item, DiggerItem> registerPaxel(String name, Tiers tier) {
        return ITEMS.register(name, () -> new DiggerItem(tier, MINEABLE_WITH_PAXEL, new Item.Properties()));
    }

    public static void register(IEventBus eventBus) {
        ITEMS.register(eventBus);
    }
}
