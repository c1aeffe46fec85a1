/*
 * Implements a block that is an endless source of one fluid, fixed at construction, which players
 * fill containers from by hand. Right-clicking with an item first passes the config gate. It then
 * sends glass bottles (water only), empty buckets, and any other item with a fluid handler
 * capability to their own helpers, and each helper changes the world only on the server. Its block
 * entity holds the fluid handler that other blocks reach through the capability, while the
 * hand-filling path builds a fresh handler each use. The remaining overrides let light and
 * skylight pass through unshaded.
 */
package de.obrilix.ranutils.block.custom;

import de.obrilix.ranutils.block.entity.InfiniteFluidSourceBlockEntity;
import de.obrilix.ranutils.config.RanutilsConfig;
import de.obrilix.ranutils.fluid.InfiniteFluidHandler;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.ItemInteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ItemUtils;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.alchemy.PotionContents;
import net.minecraft.world.item.alchemy.Potions;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.fluids.FluidActionResult;
import net.neoforged.neoforge.fluids.FluidUtil;
import net.neoforged.neoforge.items.IItemHandler;

import org.jetbrains.annotations.Nullable;

public class InfiniteFluidSourceBlock extends Block implements EntityBlock {
    /**
     * Fluid given out by every fill path here; it also picks the bucket fill sound and decides
     * whether glass bottles are accepted.
     */
    private final Fluid fluid;
    /**
     * Item handed out when an empty bucket is used on this block.
     */
    private final Item filledBucketItem;

    public InfiniteFluidSourceBlock(Fluid fluid, Item filledBucketItem, BlockBehaviour.Properties properties) {
        super(properties);
        this.fluid = fluid;
        this.filledBucketItem = filledBucketItem;
    }

    @Override
    @Nullable
    public BlockEntity newBlockEntity(BlockPos blockPos, BlockState blockState) {
        // The block entity derives its fluid from this block state, not from the fluid field
        // above.
        return new InfiniteFluidSourceBlockEntity(blockPos, blockState);
    }

    /**
     * Together with the next three overrides this gives an empty visual shape, full shade
     * brightness, zero light blocking and skylight passing down through the block.
     */
    @Override
    protected VoxelShape getVisualShape(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        return Shapes.empty();
    }

    @Override
    protected float getShadeBrightness(BlockState state, BlockGetter level, BlockPos pos) {
        return 1.0F;
    }

    @Override
    protected int getLightBlock(BlockState state, BlockGetter level, BlockPos pos) {
        return 0;
    }

    @Override
    protected boolean propagatesSkylightDown(BlockState state, BlockGetter level, BlockPos pos) {
        return true;
    }

    @Override
    protected ItemInteractionResult useItemOn(ItemStack stack, BlockState state, Level level, BlockPos pos,
                                               Player player, InteractionHand hand, BlockHitResult hitResult) {
        // With the config option off, every item falls through to default interaction and none of
        // the fill paths run.
        if (!RanutilsConfig.ALLOW_INFINITE_SOURCE_BUCKET_FILLING.get()) {
            return ItemInteractionResult.PASS_TO_DEFAULT_BLOCK_INTERACTION;
        }

        // Checked before the bucket and generic branches; on a lava source a bottle skips this and
        // reaches the later checks.
        if (stack.is(Items.GLASS_BOTTLE) && fluid == Fluids.WATER) {
            return fillGlassBottle(stack, level, pos, player, hand);
        }

        // Empty buckets take this branch ahead of the generic capability path, so they never reach
        // tryFillFluidContainer.
        if (stack.is(Items.BUCKET)) {
            return fillBucket(stack, level, pos, player, hand);
        }

        if (tryFillFluidContainer(stack, level, player, hand)) {
            return ItemInteractionResult.sidedSuccess(level.isClientSide);
        }

        return ItemInteractionResult.PASS_TO_DEFAULT_BLOCK_INTERACTION;
    }

    private ItemInteractionResult fillBucket(ItemStack stack, Level level, BlockPos pos, Player player, InteractionHand hand) {
        // Built on both sides but only handed to the player on the server.
        ItemStack filledBucket = new ItemStack(filledBucketItem);

        if (!level.isClientSide) {
            level.playSound(null, pos,
                    fluid == Fluids.LAVA ? SoundEvents.BUCKET_FILL_LAVA : SoundEvents.BUCKET_FILL,
                    SoundSource.BLOCKS, 1.0F, 1.0F);

            // Creative players keep the empty bucket and gain a filled one only if their inventory
            // does not already hold a matching stack.
            if (player.getAbilities().instabuild) {
                if (!player.getInventory().contains(filledBucket)) {
                    player.getInventory().add(filledBucket);
                }
            } else {
                // Survival consumes one bucket. A lone bucket in hand is replaced by the filled
                // one; otherwise the filled bucket goes into the inventory, or is dropped at the
                // player when that is full. For example, holding 3 buckets leaves 2 in hand plus a
                // filled bucket elsewhere.
                stack.shrink(1);
                if (stack.isEmpty()) {
                    player.setItemInHand(hand, filledBucket);
                } else if (!player.getInventory().add(filledBucket)) {
                    player.drop(filledBucket, false);
                }
            }
        }

        return ItemInteractionResult.sidedSuccess(level.isClientSide);
    }

    private ItemInteractionResult fillGlassBottle(ItemStack stack, Level level, BlockPos pos, Player player, InteractionHand hand) {
        if (!level.isClientSide) {
            level.playSound(null, pos, SoundEvents.BOTTLE_FILL, SoundSource.BLOCKS, 1.0F, 1.0F);

            // createFilledResult turns one bottle from the held stack into a water potion, and the
            // stack it returns replaces the hand slot.
            player.setItemInHand(hand,
                    ItemUtils.createFilledResult(stack, player,
                            PotionContents.createItemStack(Items.POTION, Potions.WATER)));
        }

        return ItemInteractionResult.sidedSuccess(level.isClientSide);
    }

    private boolean tryFillFluidContainer(ItemStack stack, Level level, Player player, InteractionHand hand) {
        // Items without a fluid handler capability are rejected on both sides, so client and
        // server agree on passing.
        if (stack.getCapability(Capabilities.FluidHandler.ITEM) == null) {
            return false;
        }

        // The client reports success without filling; the server does the actual transfer.
        if (level.isClientSide) {
            return true;
        }

        IItemHandler inventory = player.getCapability(Capabilities.ItemHandler.ENTITY);
        if (inventory == null) {
            return false;
        }

        // A separate handler of this block's fluid, not the one stored in the block entity.
        InfiniteFluidHandler playerFillHandler = new InfiniteFluidHandler(fluid, false);
        // Offers up to Integer.MAX_VALUE of fluid and really performs the fill; a filled container
        // split off a larger stack is stowed through the player's item handler, and the result
        // holds the stack meant for the hand.
        FluidActionResult filled = FluidUtil.tryFillContainerAndStow(stack, playerFillHandler, inventory,
                Integer.MAX_VALUE, player, true);
        if (!filled.isSuccess()) {
            return false;
        }

        player.setItemInHand(hand, filled.getResult());
        return true;
    }
}
