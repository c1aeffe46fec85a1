// Stand-in, not Minecraft's real DiggerItem.
package net.minecraft.world.item;

import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.Block;

public class DiggerItem extends Item {
    /**
     * Tier and tag are ignored here.
     */
    public DiggerItem(Tiers tier, TagKey<Block> blocks, Properties properties) { super(properties.stacksTo(1)); }
}
