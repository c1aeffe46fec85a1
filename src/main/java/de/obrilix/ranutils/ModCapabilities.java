/*
 * Exposes each infinite fluid source block entity's stored fluid handler as its block fluid
 * capability, whatever side is queried; Ranutils adds this listener to the mod event bus.
 */
package de.obrilix.ranutils;

import de.obrilix.ranutils.block.entity.ModBlockEntities;

import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.capabilities.RegisterCapabilitiesEvent;

public class ModCapabilities {
    public static void registerCapabilities(RegisterCapabilitiesEvent event) {
        event.registerBlockEntity(
                Capabilities.FluidHandler.BLOCK,
                ModBlockEntities.INFINITE_FLUID_SOURCE.get(),
                (blockEntity, side) -> blockEntity.getFluidHandler()
        );
    }
}
