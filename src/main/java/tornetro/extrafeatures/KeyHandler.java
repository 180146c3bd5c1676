/*
 * Handles client key input: it registers four key bindings under one category and, on each key
 * event, checks them in a fixed order. The filter key opens a GUI. The two toggle keys flip
 * per-player booleans kept in maps on EF.proxy and send the new value to the server through
 * PickupCounterSwitch or PickupSwitch, whose handlers store it in the same maps under the same
 * player key. The place key scans the inventory for a light-emitting block, places it locally, and
 * only on success sends a BrightBlockPlacement message and plays the block's sound.
 */
package tornetro.extrafeatures;

import tornetro.extrafeatures.network.BrightBlockPlacement;

import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.InputEvent;

import org.lwjgl.input.Keyboard;

public class KeyHandler {
    /**
     * These bindings are static but assigned in the constructor, so constructing another
     * KeyHandler replaces them and registers a second set.
     */
    static KeyBinding placeBlock;
    static KeyBinding switchPickup;
    static KeyBinding openItemFilter;
    static KeyBinding switchPickupNotifier;
    /**
     * Cached once when the handler is built; processKeys uses both this field and fresh
     * Minecraft.func_71410_x() lookups.
     */
    Minecraft mc = Minecraft.func_71410_x();
    final String category = "Extra Features";

    public KeyHandler() {
        placeBlock = new KeyBinding("Place a light source", Keyboard.KEY_Q, category);

        switchPickupNotifier = new KeyBinding("Toggle pickup counter", Keyboard.KEY_L, category);

        switchPickup = new KeyBinding("Toggle pickup", Keyboard.KEY_P, category);

        openItemFilter = new KeyBinding("Open pickup filter", Keyboard.KEY_K, category);


        // Each binding has to pass through ClientRegistry, or it never takes part in key handling.
        for (KeyBinding keyBinding : new KeyBinding[]{placeBlock, switchPickup, openItemFilter, switchPickupNotifier}) {
            ClientRegistry.registerKeyBinding(keyBinding);
        }
    }

    @SubscribeEvent
    public void processKeys(InputEvent.KeyInputEvent event) {
        EntityPlayerSP player = Minecraft.func_71410_x().field_71439_g;
        if (openItemFilter.func_151468_f() && mc.field_71415_G) {
            // GUI id 0 is opened at the player's position cast to int, which truncates toward
            // zero, so an x of -3.7 becomes -3.
            player.openGui(EF.instance, 0, player.field_70170_p, (int) player.field_70165_t, (int)player.field_70163_u, (int) player.field_70161_v);
        }
        if (switchPickupNotifier.func_151468_f()) {
            // A player with no entry counts as off, so the first press stores true, prints "on"
            // and sends true.
            boolean state = EF.proxy.counterStates.getOrDefault(player.func_110124_au(), false);
            state = !state;
            EF.proxy.counterStates.put(player.func_110124_au(), state);

            // The chat line reports the new state locally before the server has received its copy.
            if (state)
                mc.field_71439_g.func_145747_a(new TextComponentString("Pickup counter is on"));
            else
                mc.field_71439_g.func_145747_a(new TextComponentString("Pickup counter is off"));
            EF.simpleNetworkWrapper.sendToServer(new PickupCounterSwitch(state));
        }
        if (switchPickup.func_151468_f()) {
            // Same toggle pattern as the counter, with no chat feedback; the stored value and the
            // sent value are both !state.
            boolean state = EF.proxy.filterstates.getOrDefault(player.func_110124_au(), false);
            EF.proxy.filterstates.put(player.func_110124_au(), (!state));
            EF.simpleNetworkWrapper.sendToServer(new PickupSwitch(!state));
        }


        RayTraceResult rayTraceResult = mc.field_71476_x;



        // The three key checks above run on every event. Placement goes ahead only when the place
        // key check passes, EF.enableLightBlockPlacement is set and mc.field_71462_r is null.
        if (!(placeBlock.func_151468_f() && EF.enableLightBlockPlacement && mc.field_71462_r == null)) return;
        // Only a hit of type BLOCK goes on; a null result or any other hit type ends the method
        // without a message.
        if (rayTraceResult == null || rayTraceResult.field_72313_a != RayTraceResult.Type.BLOCK) return;

        World world = Minecraft.func_71410_x().field_71441_e;
        // Set as soon as any stack passes the func_175151_a check, even if placement then fails,
        // so the closing message appears only when no stack got that far.
        boolean blockfound = false;
        // Slots are tried in index order, and the first stack that places successfully wins.
        for (int slot = 0; slot< player.field_71071_by.field_70462_a.size(); slot++) {
            ItemStack nextStack = player.field_71071_by.field_70462_a.get(slot);
            // Empty stacks and items that are not ItemBlock are skipped.
            if (nextStack.func_190926_b() || !(nextStack.func_77973_b() instanceof ItemBlock)) continue;
            ItemBlock lightBlock = (ItemBlock) nextStack.func_77973_b();

            Block block = Block.func_149634_a(lightBlock);
            //Light emitted by the block
            int light = lightBlock.func_179223_d().func_149750_m(block.func_176223_P());
            // Blocks whose light is below the threshold are skipped; with a threshold of 10, a
            // block giving 15 is kept and one giving 7 is passed over.
            if (light < EF.lightValueBottomThreshold) continue;

            // The hit coordinates are taken before any shift, so the server message carries the
            // clicked block and side rather than the final position.
            BlockPos blockPos = rayTraceResult.func_178782_a();
            int targetX = blockPos.func_177958_n();
            int targetY = blockPos.func_177956_o();
            int targetZ = blockPos.func_177952_p();
            EnumFacing side = rayTraceResult.field_178784_b;
            IBlockState blockState = world.func_180495_p(blockPos);
            Block stateBlock = blockState.func_177230_c();

            // When func_176200_f is false for the hit block, the position is moved by
            // func_177972_a along the hit side; otherwise the hit block's own position is used.
            if (!stateBlock.func_176200_f(world, blockPos)) {
                blockPos = blockPos.func_177972_a(side);
            }

            if (!player.func_175151_a(blockPos, side, nextStack)) continue;
            blockfound = true;

            //Can we place a light block there?
            if(world.func_190527_a(lightBlock.func_179223_d(), blockPos, false, side, player)) {

                //Place block
                int oldMeta = nextStack.func_77960_j();
                // Hit offsets are all 0, the metadata comes from the stack, and the main hand is
                // passed wherever the stack actually sits.
                IBlockState blockstate = lightBlock.func_179223_d().getStateForPlacement(world, blockPos, side, 0, 0, 0, oldMeta, player,  EnumHand.MAIN_HAND);

                if (lightBlock.placeBlockAt(nextStack, player, world, blockPos, side,  0, 0, 0, blockstate)) {
                    EF.simpleNetworkWrapper.sendToServer(new BrightBlockPlacement(side, targetX, targetY, targetZ, slot));
                    SoundType soundtype = world.func_180495_p(blockPos).func_177230_c().getSoundType(world.func_180495_p(blockPos), world, blockPos, player);
                    // Volume is (v + 1) / 2 and pitch is p * 0.8, so a sound type with volume 1.0
                    // and pitch 1.0 plays at 1.0 and 0.8.
                    world.func_184133_a(player, blockPos, soundtype.func_185841_e(), SoundCategory.BLOCKS, (soundtype.func_185843_a() + 1.0F) / 2.0F, soundtype.func_185847_b() * 0.8F);
                    // Stops after the first successful placement, so one key press places at most
                    // one block.
                    break;
                }
            }

        }
        if (!blockfound) player.func_145747_a(new TextComponentString("There is nothing to place from the inventory"));
    }

}
