// Stand-in, not Minecraft's real SoundEvents.
package net.minecraft.sounds;

public class SoundEvents {
    /**
     * Plain strings here, not SoundEvent values.
     */
    public static final String BUCKET_FILL = "item.bucket.fill";
    public static final String BUCKET_FILL_LAVA = "item.bucket.fill_lava";
    public static final String BOTTLE_FILL = "item.bottle.fill";
}
