// Stand-in, not Minecraft's real Items.
package net.minecraft.world.item;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;

public class Items {
    public static final Item BUCKET = register("bucket", 16);
    public static final Item WATER_BUCKET = register("water_bucket", 1);
    public static final Item LAVA_BUCKET = register("lava_bucket", 1);
    public static final Item GLASS_BOTTLE = register("glass_bottle", 64);
    public static final Item POTION = register("potion", 1);

    private static Item register(String name, int maxStackSize) {
        Item item = new Item(new Item.Properties().stacksTo(maxStackSize));
        Registries.ITEM.registry().put(ResourceLocation.fromNamespaceAndPath("minecraft", name), item);
        return item;
    }
}
