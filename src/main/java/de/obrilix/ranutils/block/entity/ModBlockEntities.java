/*
 * Registers one block entity type under the mod namespace, shared by the water and lava source
 * blocks; the Ranutils constructor hooks the register to the mod event bus.
 */
package de.obrilix.ranutils.block.entity;

import de.obrilix.ranutils.Ranutils;
import de.obrilix.ranutils.block.ModBlocks;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModBlockEntities {
    public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITIES =
            DeferredRegister.create(Registries.BLOCK_ENTITY_TYPE, Ranutils.MODID);

    /**
     * The supplier runs during registration, not at class load, so the ModBlocks holders resolve
     * then; build receives null in place of a data fixer type.
     */
    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<InfiniteFluidSourceBlockEntity>> INFINITE_FLUID_SOURCE =
            BLOCK_ENTITIES.register("infinite_fluid_source",
                    () -> BlockEntityType.Builder.of(InfiniteFluidSourceBlockEntity::new,
                            ModBlocks.INFINITE_WATER_SOURCE.get(), ModBlocks.INFINITE_LAVA_SOURCE.get()
                    ).build(null));

    /**
     * Has to be called during mod construction, as Ranutils does, for the type to be registered.
     */
    public static void register(IEventBus eventBus) {
        BLOCK_ENTITIES.register(eventBus);
    }
}
