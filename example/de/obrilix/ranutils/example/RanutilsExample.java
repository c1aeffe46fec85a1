/*
 * Boots the mod on a fresh event bus and replays startup. It constructs the mod, then posts a
 * registry event for each registry, blocks before items. It then loads the first config, posts its
 * loading event, and registers capabilities. The returned Game keeps the bus, that config and a
 * level. Its methods let main and the tests use a block with a held item, drain a block through
 * its fluid handler, and test a recipe's config condition.
 */
package de.obrilix.ranutils.example;

import static net.minecraft.world.InteractionHand.MAIN_HAND;

import java.nio.file.Path;
import java.util.List;
import java.util.Map;

import de.obrilix.ranutils.Ranutils;
import de.obrilix.ranutils.block.ModBlocks;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.ItemInteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.phys.BlockHitResult;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.fml.event.config.ModConfigEvent;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.capabilities.RegisterCapabilitiesEvent;
import net.neoforged.neoforge.fluids.capability.IFluidHandler;
import net.neoforged.neoforge.registries.NeoForgeRegistries;
import net.neoforged.neoforge.registries.RegisterEvent;

// Does the game's part, as NeoForge would, and prints what the mod answers.
public class RanutilsExample {
    /**
     * Every use and pipe call targets this one position, both in the hit result and in the new
     * block entity.
     */
    private static final BlockPos POS = new BlockPos(0, 64, 0);

    // The started game; its server level keeps the sounds of the last use.
    public record Game(IEventBus bus, ModConfig config, Level level) {
        public ItemInteractionResult use(Player player, Block block) {
            // Clearing first leaves only the sounds of this use in the list, which report prints
            // and the tests compare whole.
            level.sounds.clear();
            return block.defaultBlockState().useItemOn(player.getItemInHand(MAIN_HAND), level, player, MAIN_HAND, new BlockHitResult(POS));
        }

        // A pipe asks a placed block's entity for its fluid handler.
        public IFluidHandler pipe(Block block) {
            // A new block entity is made on each call, so no state carries over between calls; the
            // cast throws for a block that is not an EntityBlock.
            BlockEntity blockEntity = ((EntityBlock) block).newBlockEntity(POS, block.defaultBlockState());
            return Capabilities.FluidHandler.BLOCK.get(blockEntity.getType()).apply(blockEntity, Direction.UP);
        }

        // A recipe file's condition is read through the codec registered for its type, then tested.
        public boolean recipeCondition(String recipe) {
            // Decoding a map with only the recipe field builds the condition; null is passed as
            // context because RecipeEnabledCondition.test never reads it.
            return NeoForgeRegistries.Keys.CONDITION_CODECS.registry().get(ResourceLocation.fromNamespaceAndPath(Ranutils.MODID, "recipe_enabled"))
                    .decode(Map.of("recipe", recipe)).test(null);
        }
    }

    public static Game start(Path configDir) {
        IEventBus bus = BusBuilder.builder().build();
        ModContainer container = new ModContainer(Ranutils.MODID, configDir);
        new Ranutils(bus, container);
        // Blocks are posted before items because each source's BlockItem supplier calls get on its
        // block holder, which needs the block registered already.
        for (ResourceKey<?> registry : List.of(Registries.BLOCK, Registries.ITEM, Registries.BLOCK_ENTITY_TYPE,
                Registries.CREATIVE_MODE_TAB, NeoForgeRegistries.Keys.CONDITION_CODECS)) {
            bus.post(new RegisterEvent(registry));
        }
        // Takes the first config the mod put on its container and reads the file before the
        // loading event, so handlers of that event see the file's values.
        ModConfig config = container.configs().get(0);
        config.load();
        bus.post(new ModConfigEvent.Loading(config));
        bus.post(new RegisterCapabilitiesEvent());
        return new Game(bus, config, new Level(false));
    }

    public static void main(String[] args) {
        Game game = start(Path.of(args.length > 0 ? args[0] : "run/config"));
        CreativeModeTab tab = Ranutils.RANUTILS_TAB.get();
        System.out.println("Tab " + tab.getDisplayName().key() + ", icon " + tab.getIconItem() + ", items " + tab.getDisplayItems());
        List<Block> sources = List.of(ModBlocks.INFINITE_WATER_SOURCE.get(), ModBlocks.INFINITE_LAVA_SOURCE.get());
        Player survival = new Player();
        // Two buckets: the water use leaves one in hand and puts a water bucket in the inventory,
        // then the lava use swaps that last bucket for a lava bucket.
        survival.setItemInHand(MAIN_HAND, new ItemStack(Items.BUCKET, 2));
        sources.forEach(block -> report(game, survival, block));
        for (Block block : sources) {
            // A fresh bottle for each block: water fills it, while lava passes to the block's
            // default interaction.
            survival.setItemInHand(MAIN_HAND, new ItemStack(Items.GLASS_BOTTLE));
            report(game, survival, block);
        }
        Player creative = new Player();
        // In creative the bucket stays in hand and one water bucket is added to the inventory.
        creative.getAbilities().instabuild = true;
        creative.setItemInHand(MAIN_HAND, new ItemStack(Items.BUCKET));
        report(game, creative, sources.get(0));
        for (Block block : sources) {
            System.out.println("Pipe drains from " + Registries.BLOCK.registry().getKey(block) + ": "
                    + game.pipe(block).drain(1000, IFluidHandler.FluidAction.EXECUTE));
        }
        for (String recipe : List.of("wooden_paxel", "stone_paxel", "golden_paxel", "iron_paxel", "diamond_paxel",
                "netherite_paxel", "infinite_water_source", "infinite_lava_source")) {
            System.out.println("Recipe " + recipe + ": " + (game.recipeCondition(recipe) ? "enabled" : "disabled"));
        }
    }

    private static void report(Game game, Player player, Block block) {
        // The label is built before the use because the use changes the held stack.
        String use = (player.getAbilities().instabuild ? "Creative, " : "Survival, ") + player.getItemInHand(MAIN_HAND)
                + " on " + Registries.BLOCK.registry().getKey(block);
        System.out.println(use + ": " + game.use(player, block) + ", hand " + player.getItemInHand(MAIN_HAND) + ", inventory "
                + player.getInventory().items.stream().filter(stack -> !stack.isEmpty()).toList() + ", sounds " + game.level().sounds);
    }
}
