/*
 * Client-side Forge event handlers that redraw the block outline in a configured color, paint HUD
 * labels and stop one sound, plus a Runnable that keeps text visible for a while. blockHighlight
 * draws its own outline and then cancels the event, so it replaces the default outline instead of
 * adding to it. renderHUD and onHUDRender both paint during the TEXT overlay pass. The first is
 * gated by the static drawText flag that run() toggles, and the second by the per-player filter
 * maps held on EF.proxy. State is shared through static fields, so every instance reads the same
 * labels, flag and offsets.
 */
package tornetro.extrafeatures;

import tornetro.satako.gui.Label;

import java.awt.Color;
import java.util.TreeMap;

import net.minecraft.block.state.IBlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.client.audio.ISound;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.RenderGlobal;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.SoundEvents;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraftforge.client.event.DrawBlockHighlightEvent;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.client.event.sound.PlaySoundEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

import org.lwjgl.Sys;

public class ClientEvents implements Runnable {

    public static boolean showCounters;
    /**
     * Gates renderHUD. run() sets it true and may clear it again after its wait, and it is public
     * static so other code can flip it too.
     */
    public static boolean drawText;
    /**
     * Start of the current run() wait, taken from Sys.getTime(); it is an instance field, so
     * overlapping runs on one instance overwrite it.
     */
    long prevtime;
    static Minecraft mc;
    /**
     * Label pair drawn by renderHUD. Both are read but never assigned in this class, and each is
     * drawn only when its text is non-empty.
     */
    static Label itemAmount;
    static Label slotAmount;

    public static int filterLabelOffsetX;
    public static int filterLabelOffsetY;

    /**
     * Fills the static mc that onHUDRender reads, so an instance must exist before that handler
     * fires.
     */
    public ClientEvents() {
        mc = Minecraft.func_71410_x();
    }

    @SubscribeEvent
    public void blockHighlight(DrawBlockHighlightEvent drawBlockHighlightEvent) {
        // All three checks must pass. An event another handler already cancelled is left alone,
        // the config flag must be on, and only block targets get the custom outline, so entity or
        // miss targets keep the default behaviour.
        if (!drawBlockHighlightEvent.isCanceled() && EFClientProxy.customBlockBorderColorEnabled && drawBlockHighlightEvent.getTarget().field_72313_a == RayTraceResult.Type.BLOCK) {
            EntityPlayer player = drawBlockHighlightEvent.getPlayer();
            BlockPos blockPos = drawBlockHighlightEvent.getTarget().func_178782_a();
            IBlockState blockState = player.field_70170_p.func_180495_p(blockPos);
            // Identity comparison against the block's default state, as the trailing comment
            // notes.
            if (blockState != Blocks.field_150350_a.func_176223_P()) { //isn't air
                AxisAlignedBB boundingbox = blockState.func_185918_c(player.field_70170_p, blockPos);
                // A null box leaves the event uncancelled, so the normal outline still draws. The
                // color is hex text parsed in base 16: "FF0000" becomes 16711680, giving red 255,
                // green 0 and blue 0. Text that is not hex throws NumberFormatException out of the
                // handler.
                if (boundingbox != null) {
                    //Render block hightlight
                    Color color = new Color(Integer.parseInt(EFClientProxy.blockBorderColor, 16));
                    //get the partial ticks this frame
                    float partialTick = drawBlockHighlightEvent.getPartialTicks();
                    //interpolate the player's position
                    double dx = player.field_70142_S + (player.field_70165_t - player.field_70142_S) * partialTick;
                    // Worked example: with field_70137_T at 64, field_70163_u at 65 and
                    // partialTick 0.25, dy is 64.25, so the outline stays aligned between ticks
                    // rather than jumping once per tick.
                    double dy = player.field_70137_T + (player.field_70163_u - player.field_70137_T) * partialTick;
                    double dz = player.field_70136_U + (player.field_70161_v - player.field_70136_U) * partialTick;
                    //set up blending and line width, disable texturing and depth writes
                    GlStateManager.func_179147_l();
                    // Color blends by source alpha, and the resulting alpha takes the source value
                    // unchanged.
                    GlStateManager.func_187428_a(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA, GlStateManager.SourceFactor.ONE, GlStateManager.DestFactor.ZERO);
                    GlStateManager.func_187441_d(2f);
                    GlStateManager.func_179090_x();
                    GlStateManager.func_179132_a(false);
                    //draw the slightly grown box, moved relative to the interpolated player position
                    RenderGlobal.func_189697_a(boundingbox.func_186662_g(0.002).func_72317_d(-dx, -dy, -dz), color.getRed() / 255f, color.getGreen() / 255f, color.getBlue() / 255f, 1f);
                    // These calls undo the setup above. Without them the rest of the frame would
                    // render with depth writes, texturing and blending left in the changed state.
                    GlStateManager.func_179132_a(true);
                    GlStateManager.func_179098_w();
                    GlStateManager.func_179084_k();
                    // Cancelling only after the custom outline is drawn stops the default one from
                    // also being drawn. When any earlier check fails, the event is left alone.
                    drawBlockHighlightEvent.setCanceled(true);
                }
            }
        }
    }

    @SubscribeEvent
    public void renderHUD(RenderGameOverlayEvent.Text e) {
        if (e.getType() == RenderGameOverlayEvent.ElementType.TEXT) {
            // Drawing also requires drawText, which run() holds true for its 4000 ms wait.
            if (Minecraft.func_71410_x().field_71415_G && drawText) {
                // Null or empty text skips a label, so clearing a label's text hides it.
                if (itemAmount.getText() != null && !itemAmount.getText().isEmpty())
                    itemAmount.draw();
                if (slotAmount.getText() != null && !slotAmount.getText().isEmpty())
                    slotAmount.draw();
            }
        }
    }

    @SubscribeEvent
    public void onHUDRender(RenderGameOverlayEvent.Text e) {
        // Nothing is drawn while filterstates is empty, so the label appears only once some
        // player's state has been recorded.
        if (mc.field_71415_G && e.getType() == RenderGameOverlayEvent.ElementType.TEXT && !EF.proxy.filterstates.isEmpty()) {
            // A player with no entry counts as enabled.
            boolean enabled = EF.proxy.filterstates.getOrDefault(mc.field_71439_g.func_110124_au(), true);
            if (enabled) {
                // With filtersMap empty, the pickup-disabled label is shown. Otherwise the
                // player's own map decides, and a player missing from a non-empty map gets no
                // label at all.
                if (!EF.proxy.filtersMap.isEmpty()) {
                    Label pickupdisabled;
                    int size = 0;
                    TreeMap filter = EF.proxy.filtersMap.get(mc.field_71439_g.func_110124_au());
                    if (filter != null) {
                        // Counts the non-null keys and ignores the Boolean values, so a filter
                        // mapped to false still counts as active.
                        for (Object o : filter.keySet()) {
                            if (o != null)
                                size++;
                        }
                        if (size > 0) {
                            // Worked example: size 1 gives "1 filter active", and size 3 gives "3
                            // filters active".
                            String s = size == 1 ? "1 filter active" : size + " filters active";
                            // x is measured back from the right edge of the scaled screen by
                            // filterLabelOffsetX; y sits 6 below filterLabelOffsetY.
                            Label.getFittedLabel(s, new Color(0x43CD80), new Color(0), new ScaledResolution(mc).func_78326_a() - filterLabelOffsetX, filterLabelOffsetY + 6, false).draw();
                        } else {
                            // A map that is present but has no counted keys shows the same label
                            // as an empty filtersMap.
                            pickupdisabled = Label.getFittedLabel("Item pickup disabled", new Color(0x43CD80), new Color(0), new ScaledResolution(mc).func_78326_a() - filterLabelOffsetX, filterLabelOffsetY + 6, false);
                            pickupdisabled.draw();
                        }
                    }
                } else {
                    Label pickupdisabled = Label.getFittedLabel("Item pickup disabled", new Color(0x43CD80), new Color(0), new ScaledResolution(mc).func_78326_a() - filterLabelOffsetX, filterLabelOffsetY + 6, false);
                    pickupdisabled.draw();
                }
            }
        }
    }

    @SubscribeEvent
    public void endermanscream(PlaySoundEvent playSoundEvent) {
        ISound sound = playSoundEvent.getSound();
        // A sound whose location matches field_187533_aW's gets a null result sound, which keeps
        // it from playing; every other sound is left untouched.
        if (sound.func_147650_b() == SoundEvents.field_187533_aW.func_187503_a()) {
            playSoundEvent.setResultSound(null);
        }
    }

    @Override
    public void run() {
        // The start time is taken before drawText turns on, so the elapsed check below measures
        // the whole wait.
        prevtime = Sys.getTime();
        drawText = true;
        try {
            // Blocks the calling thread for 4000 ms; calling run() directly on the client thread
            // would stall that thread for the whole wait.
            Thread.sleep(4000);
        } catch (InterruptedException e) {
            // An interrupt only prints the trace. The elapsed check still runs, so waking early
            // can leave drawText true.
            e.printStackTrace();
        }
        // If a newer run() on the same instance reset prevtime during the sleep, less time has
        // passed since that start, so the flag stays on and the newer run decides when to clear
        // it.
        if (Sys.getTime() - prevtime >= 4000) {
            drawText = false;
        }
    }
}
