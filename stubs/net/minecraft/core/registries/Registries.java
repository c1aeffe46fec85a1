// Stand-in, not Minecraft's real Registries.
package net.minecraft.core.registries;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;

public class Registries {
    /**
     * Keys here hold their registry; Minecraft's Registries holds keys only.
     */
    public static final ResourceKey<Registry<Block>> BLOCK = new ResourceKey<>("minecraft:block", new Registry<>());
    public static final ResourceKey<Registry<Item>> ITEM = new ResourceKey<>("minecraft:item", new Registry<>());
    public static final ResourceKey<Registry<BlockEntityType<?>>> BLOCK_ENTITY_TYPE =
            new ResourceKey<>("minecraft:block_entity_type", new Registry<>());
    public static final ResourceKey<Registry<CreativeModeTab>> CREATIVE_MODE_TAB =
            new ResourceKey<>("minecraft:creative_mode_tab", new Registry<>());
}
