/*
 * Runs the mod through the example's start, with a config file written into a fresh temporary
 * directory, and checks what players, pipes and recipes see. Each test starts its own game. A
 * second start in the same test writes new settings first, so one test can compare defaults with a
 * switch turned off. A can item from outside the mod gets a fluid handler once at class load, so
 * the tests can check that other containers fill through that capability.
 */
package de.obrilix.ranutils;

import static de.obrilix.ranutils.block.ModBlocks.INFINITE_LAVA_SOURCE;
import static de.obrilix.ranutils.block.ModBlocks.INFINITE_WATER_SOURCE;
import static net.minecraft.world.InteractionHand.MAIN_HAND;
import static net.minecraft.world.ItemInteractionResult.CONSUME;
import static net.minecraft.world.ItemInteractionResult.PASS_TO_DEFAULT_BLOCK_INTERACTION;
import static net.neoforged.neoforge.fluids.capability.IFluidHandler.FluidAction.EXECUTE;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.attribute.FileTime;
import java.util.List;

import de.obrilix.ranutils.example.RanutilsExample;
import de.obrilix.ranutils.example.RanutilsExample.Game;
import de.obrilix.ranutils.item.ModItems;

import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.alchemy.Potions;
import net.minecraft.world.level.material.Fluids;
import net.neoforged.fml.event.config.ModConfigEvent;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.capabilities.RegisterCapabilitiesEvent;
import net.neoforged.neoforge.fluids.FluidStack;
import net.neoforged.neoforge.fluids.capability.IFluidHandlerItem;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class RanutilsTest {
    // Another mod's can, which becomes a full can when it takes 1000 mB.
    static final Item CAN = new Item(new Item.Properties());
    /**
     * What a can turns into once a fill is executed.
     */
    static final Item WATER_CAN = new Item(new Item.Properties());

    static {
        // The handler is registered on an event never posted to a game's bus, and the tests rely
        // on every game they start finding it.
        new RegisterCapabilitiesEvent().registerItem(Capabilities.FluidHandler.ITEM, stack -> new IFluidHandlerItem() {
            ItemStack container = stack;
            public ItemStack getContainer() { return container; }
            public int getTanks() { return 1; }
            public FluidStack getFluidInTank(int tank) { return FluidStack.EMPTY; }
            public int getTankCapacity(int tank) { return 1000; }
            public boolean isFluidValid(int tank, FluidStack fluid) { return true; }
            public FluidStack drain(FluidStack resource, FluidAction action) { return FluidStack.EMPTY; }
            public FluidStack drain(int maxDrain, FluidAction action) { return FluidStack.EMPTY; }

            public int fill(FluidStack resource, FluidAction action) {
                // Only an executed fill that carries fluid swaps in the full can, so a simulated
                // fill leaves the empty one; the amount is capped at 1000, so offering 1500 mB
                // reports 1000.
                container = action == EXECUTE && !resource.isEmpty() ? new ItemStack(WATER_CAN) : container;
                return Math.min(resource.getAmount(), 1000);
            }
        }, CAN);
    }

    /**
     * JUnit gives each test a new directory, so no config file carries over between tests.
     */
    @TempDir
    Path configDir;

    Game start(String toml) throws IOException {
        // The file goes where the mod reads its config under configDir; an empty string leaves
        // every setting at its default.
        Files.createDirectories(configDir.resolve("ranutils"));
        Files.writeString(configDir.resolve("ranutils/common.toml"), toml);
        return RanutilsExample.start(configDir);
    }

    static Player holding(Item item, int count) {
        Player player = new Player();
        player.setItemInHand(MAIN_HAND, new ItemStack(item, count));
        return player;
    }

    @Test
    void startFillsTheCreativeTab() throws IOException {
        start("");
        assertEquals(ModItems.NETHERITE_PAXEL.get(), Ranutils.RANUTILS_TAB.get().getIconItem().getItem());
        assertEquals(List.of(ModItems.WOODEN_PAXEL.get(), ModItems.STONE_PAXEL.get(), ModItems.GOLDEN_PAXEL.get(),
                        ModItems.IRON_PAXEL.get(), ModItems.DIAMOND_PAXEL.get(), ModItems.NETHERITE_PAXEL.get(),
                        ModItems.INFINITE_WATER_SOURCE.get(), ModItems.INFINITE_LAVA_SOURCE.get()),
                Ranutils.RANUTILS_TAB.get().getDisplayItems().stream().map(ItemStack::getItem).toList());
    }

    @Test
    void bucketsFillUnlessSwitchedOff() throws IOException {
        Game game = start("");
        Player survival = holding(Items.BUCKET, 2);
        // Two buckets: shrinking takes the hand to 1, so the water bucket has to go into the
        // inventory.
        assertEquals(CONSUME, game.use(survival, INFINITE_WATER_SOURCE.get()));
        assertTrue(survival.getItemInHand(MAIN_HAND).getCount() == 1 && survival.getInventory().contains(new ItemStack(Items.WATER_BUCKET)));
        // The last bucket is swapped in hand, and lava has its own sound.
        game.use(survival, INFINITE_LAVA_SOURCE.get());
        assertTrue(survival.getItemInHand(MAIN_HAND).is(Items.LAVA_BUCKET));
        assertEquals(List.of(SoundEvents.BUCKET_FILL_LAVA), game.level().sounds);

        Player full = holding(Items.BUCKET, 2);
        // Lava buckets stack to 1, so this fills all 36 slots and stops when the next add fails.
        while (full.getInventory().add(new ItemStack(Items.LAVA_BUCKET))) {
        }
        // The hand shrinks from 2 to 1 and the water bucket cannot be added, so it is dropped
        // instead.
        game.use(full, INFINITE_WATER_SOURCE.get());
        assertTrue(full.dropped().get(0).is(Items.WATER_BUCKET));

        Player creative = holding(Items.BUCKET, 1);
        creative.getAbilities().instabuild = true;
        // Two uses in creative still add only one water bucket, because one is added only when the
        // inventory holds none.
        game.use(creative, INFINITE_WATER_SOURCE.get());
        game.use(creative, INFINITE_WATER_SOURCE.get());
        assertTrue(creative.getItemInHand(MAIN_HAND).is(Items.BUCKET));
        assertEquals(1, creative.getInventory().items.stream().filter(stack -> !stack.isEmpty()).count());

        game = start("[features.infinite_fluid_sources]\nbucket_filling = false\n");
        assertEquals(PASS_TO_DEFAULT_BLOCK_INTERACTION, game.use(holding(Items.BUCKET, 1), INFINITE_WATER_SOURCE.get()));
    }

    @Test
    void bottlesFillWithWaterOnlyAndOtherModsContainersFill() throws IOException {
        Game game = start("");
        Player player = holding(Items.GLASS_BOTTLE, 1);
        game.use(player, INFINITE_WATER_SOURCE.get());
        assertEquals(Potions.WATER, player.getItemInHand(MAIN_HAND).potion);
        // Bottles fill with water only, so lava passes to the default block interaction.
        assertEquals(PASS_TO_DEFAULT_BLOCK_INTERACTION, game.use(holding(Items.GLASS_BOTTLE, 1), INFINITE_LAVA_SOURCE.get()));

        player = holding(CAN, 2);
        // The can fills through the handler registered above: 2 cans become 1 in hand plus one
        // full can in the inventory.
        game.use(player, INFINITE_WATER_SOURCE.get());
        assertTrue(player.getItemInHand(MAIN_HAND).getCount() == 1 && player.getInventory().contains(new ItemStack(WATER_CAN)));
        // A paxel has no fluid handler, so the source passes.
        assertEquals(PASS_TO_DEFAULT_BLOCK_INTERACTION, game.use(holding(ModItems.IRON_PAXEL.get(), 1), INFINITE_WATER_SOURCE.get()));
    }

    @Test
    void pipesDrainEachSourcesFluidThroughItsBlockEntityUnlessSwitchedOff() throws IOException {
        Game game = start("");
        // One drain gives all 5000 mB asked for, so a drain is not held to a bucket's 1000.
        assertEquals(new FluidStack(Fluids.WATER, 5000), game.pipe(INFINITE_WATER_SOURCE.get()).drain(new FluidStack(Fluids.WATER, 5000), EXECUTE));
        // Asking a source for a fluid other than its own gives nothing.
        assertTrue(game.pipe(INFINITE_WATER_SOURCE.get()).drain(new FluidStack(Fluids.LAVA, 1000), EXECUTE).isEmpty());
        assertEquals(new FluidStack(Fluids.LAVA, 1000), game.pipe(INFINITE_LAVA_SOURCE.get()).drain(1000, EXECUTE));

        game = start("[features.infinite_fluid_sources]\nfluid_draining = false\n");
        // With draining off, pipes get nothing, yet the can below still fills, so that switch does
        // not reach held containers.
        assertTrue(game.pipe(INFINITE_WATER_SOURCE.get()).drain(1000, EXECUTE).isEmpty());
        Player player = holding(CAN, 1);
        game.use(player, INFINITE_WATER_SOURCE.get());
        assertTrue(player.getItemInHand(MAIN_HAND).is(WATER_CAN));
    }

    @Test
    void configFileIsRewrittenInTheModsLayoutWhenItDiffers() throws IOException {
        // No file was written before this start, so the file read next is the one created during
        // start.
        Game game = RanutilsExample.start(configDir);
        Path file = game.config().getFullPath();
        String written = Files.readString(file);
        String n = System.lineSeparator();
        // The expected layout nests sections with tabs and puts each entry's comment above it,
        // using the platform line separator.
        assertTrue(written.contains(n + "\t[recipes.paxels]" + n + "\t\t# Paxel crafting recipes" + n + "\t\twooden_paxel = true" + n));

        // With the time set to zero, an unchanged time after the loading event shows the file was
        // not rewritten when it already matched.
        Files.setLastModifiedTime(file, FileTime.fromMillis(0));
        game.bus().post(new ModConfigEvent.Loading(game.config()));
        assertEquals(0, Files.getLastModifiedTime(file).toMillis());

        // A file with only one entry differs from the full layout, so on reloading it is rewritten
        // whole, keeping the value it set.
        Files.writeString(file, "[features.infinite_fluid_sources]\nbucket_filling = false\n");
        game.config().load();
        game.bus().post(new ModConfigEvent.Reloading(game.config()));
        assertEquals(written.replace("bucket_filling = true", "bucket_filling = false"), Files.readString(file));
    }

    @Test
    void recipeConditionsFollowTheirSwitches() throws IOException {
        Game game = start("[recipes.paxels]\nstone_paxel = false\n");
        assertFalse(game.recipeCondition("stone_paxel"));
        assertTrue(game.recipeCondition("unknown_recipe"));
    }
}
