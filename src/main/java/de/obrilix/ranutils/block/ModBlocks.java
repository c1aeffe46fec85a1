/*
 * Declares the mod's two infinite fluid source blocks in one deferred block register, each pairing
 * a fluid with the filled bucket it gives. The suppliers run only when the block registry event
 * reaches the register.
 */
package de.obrilix.ranutils.block;

import de.obrilix.ranutils.Ranutils;
import de.obrilix.ranutils.block.custom.InfiniteFluidSourceBlock;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.Fluids;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModBlocks {
    public static final DeferredRegister<Block> BLOCKS =
            DeferredRegister.create(Registries.BLOCK, Ranutils.MODID);

    public static final DeferredHolder<Block, InfiniteFluidSourceBlock> INFINITE_WATER_SOURCE = BLOCKS.register("infinite_water_source",
            () -> new InfiniteFluidSourceBlock(Fluids.WATER, Items.WATER_BUCKET, BlockBehaviour.Properties.of()));
    public static final DeferredHolder<Block, InfiniteFluidSourceBlock> INFINITE_LAVA_SOURCE = BLOCKS.register("infinite_lava_source",
            () -> new InfiniteFluidSourceBlock(Fluids.LAVA, Items.LAVA_BUCKET, BlockBehaviour.Properties.of()));

    /**
     * The holders stay unset until this has hooked the register to the bus and the block
     * RegisterEvent has then been posted.
     */
    public static void register(IEventBus eventBus) {
        BLOCKS.register(eventBus);
    }
}
