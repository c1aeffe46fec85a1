package de.obrilix.ranutils;

import de.obrilix.ranutils.block.ModBlocks;
import de.obrilix.ranutils.block.entity.ModBlockEntities;
import de.obrilix.ranutils.config.ModConditions;
import de.obrilix.ranutils.config.RanutilsConfig;
import de.obrilix.ranutils.config.RanutilsConfigFormatter;
import de.obrilix.ranutils.item.ModItems;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * Constructing this class starts the mod's setup, with the config registered before any registries
 * or listeners.
 */
@Mod(Ranutils.MODID)
public class Ranutils {
    // Define mod id in a common place for everything to reference
    public static final String MODID = "ranutils";
    // Create a Deferred Register to hold CreativeModeTabs which will all be registered under the "ranutils" namespace
    public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TABS = DeferredRegister.create(Registries.CREATIVE_MODE_TAB, MODID);

    // Creates a creative tab with the id "ranutils:ranutils_tab" for the paxels and infinite fluid sources
    public static final DeferredHolder<CreativeModeTab, CreativeModeTab> RANUTILS_TAB = CREATIVE_MODE_TABS.register("ranutils_tab", () -> CreativeModeTab.builder()
            .title(Component.translatable("itemGroup.ranutils")) //The language key for the title of your CreativeModeTab
            .icon(() -> new ItemStack(ModItems.NETHERITE_PAXEL.get()))
            .displayItems((parameters, output) -> {
                // Items appear in the tab in this order, tools by tier first and then the two
                // fluid sources.
                output.accept(ModItems.WOODEN_PAXEL.get());
                output.accept(ModItems.STONE_PAXEL.get());
                output.accept(ModItems.GOLDEN_PAXEL.get());
                output.accept(ModItems.IRON_PAXEL.get());
                output.accept(ModItems.DIAMOND_PAXEL.get());
                output.accept(ModItems.NETHERITE_PAXEL.get());
                output.accept(ModItems.INFINITE_WATER_SOURCE.get());
                output.accept(ModItems.INFINITE_LAVA_SOURCE.get());
            }).build());

    // The constructor for the mod class is the first code that is run when your mod is loaded.
    // FML will recognize some parameter types like IEventBus or ModContainer and pass them in automatically.
    public Ranutils(IEventBus modEventBus, ModContainer modContainer) {
        // Register the config
        modContainer.registerConfig(ModConfig.Type.COMMON, RanutilsConfig.COMMON_SPEC, "ranutils/common.toml");

        // Register mod components
        ModConditions.register(modEventBus);
        // The block entity type's supplier calls get() on both source blocks, so those blocks must
        // be part of ModBlocks' deferred register for the type to build.
        ModBlocks.register(modEventBus);
        ModBlockEntities.register(modEventBus);
        // Item registration is kept apart from the blocks here, though the source items share the
        // source blocks' names.
        ModItems.register(modEventBus);

        // Register the Deferred Register to the mod event bus so tabs get registered
        CREATIVE_MODE_TABS.register(modEventBus);

        // Register block capabilities
        modEventBus.addListener(ModCapabilities::registerCapabilities);

        // Register config event listeners
        modEventBus.addListener(RanutilsConfigFormatter::onConfigLoading);
        // Both the initial load and later reloads go through the formatter, so config values it
        // adjusts stay consistent after a change.
        modEventBus.addListener(RanutilsConfigFormatter::onConfigReloading);
    }
}
