/*
 * Server command "killall" that acts on entities chosen by a range around the sending player, by a
 * target selector, or by both. Execution resolves the sender as a player and then hands the work
 * to the world's func_152344_a as a lambda. Every branch reports its count as "Killed N entities",
 * and tab completion offers three fixed selectors.
 */
package tornetro.extrafeatures;

import com.google.common.collect.Lists;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.command.CommandBase;
import net.minecraft.command.CommandException;
import net.minecraft.command.ICommandSender;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.text.TextComponentTranslation;
import net.minecraft.world.WorldServer;

import org.apache.commons.lang3.math.NumberUtils;

public class CommandKillAll extends CommandBase {
    @Override
    public String func_71517_b() {
        return "killall";
    }

    @Override
    public String func_71518_a(ICommandSender sender) {
        return "killall [range] [target selector]";
    }

    @Override
    public void func_184881_a(MinecraftServer server, ICommandSender sender, String[] args) throws CommandException {
        // The cast requires the sender's world to be a WorldServer.
        WorldServer world = (WorldServer) sender.func_130014_f_();
        // Only a player can run it; other senders are told so.
        EntityPlayer player = func_71521_c(sender);
        // Everything below runs inside this lambda, so CommandExceptions cannot leave it. Each
        // branch catches its own exceptions and messages the sender instead.
        world.func_152344_a(() -> {
            int argCount = args.length;
            if (argCount == 1) {
                String argument = args[0];
                // isDigits accepts only plain digits, so "5" is taken as a range, while "-5" or
                // "@e" goes to the selector branch. A digit string too large for int makes
                // parseInt throw.
                if (NumberUtils.isDigits(argument)) {
                    int range = Integer.parseInt(argument);
                    // Range 5 grows the player's one-block box by 5 on each side, giving an
                    // 11-block cube centred on that block.
                    AxisAlignedBB axisAlignedBB = new AxisAlignedBB(player.func_180425_c()).func_186662_g(range);
                    List<Entity> entityLivingList = world.func_72872_a(Entity.class, axisAlignedBB);
                    entityLivingList.forEach(Entity::func_174812_G);
                    sender.func_145747_a(new TextComponentString("Killed " + entityLivingList.size() + " entities"));
                } else {
                    try {
                        List<Entity> entities = func_184890_c(server, sender, argument);
                        entities.forEach(Entity::func_174812_G);
                        sender.func_145747_a(new TextComponentString("Killed " + entities.size() + " entities"));
                    } catch (CommandException e) {
                        // Selector errors are printed to the log and sent to the sender.
                        e.printStackTrace();
                        sender.func_145747_a(new TextComponentTranslation(e.getMessage(), e.func_74844_a()));
                    }
                }
            } else if (argCount == 2) {
                try {
                    // A first argument that is not an int is reported like a selector error.
                    Integer range = func_175755_a(args[0]);
                    String selector = args[1];
                    List<Entity> list = world.func_72872_a(Entity.class, new AxisAlignedBB(player.func_180425_c()).func_186662_g(range));
                    List<Entity> entities = func_184890_c(server, sender, selector);
                    // Keeps only the selector matches that also lie inside the range box, so "10
                    // @e[type=item]" acts only on items within that box, and the count reports
                    // this intersection.
                    entities.retainAll(list);
                    entities.forEach(Entity::func_174812_G);
                    sender.func_145747_a(new TextComponentString("Killed " + entities.size() + " entities"));
                } catch (CommandException e) {
                    e.printStackTrace();
                    sender.func_145747_a(new TextComponentTranslation(e.getMessage(), e.func_74844_a()));
                }
            } else {
                // Zero arguments default to range 160. Three or more arguments use args[0] as the
                // range and ignore the rest, and a non-numeric args[0] makes parseInt throw
                // NumberFormatException inside the lambda.
                int range = args.length == 0 ? 160 : Integer.parseInt(args[0]);
                List<Entity> list = world.func_72872_a(Entity.class, new AxisAlignedBB(player.func_180425_c()).func_186662_g(range));
                list.forEach(Entity::func_174812_G);
                sender.func_145747_a(new TextComponentString("Killed " + list.size() + " entities"));
            }
        });
    }

    @Override
    public int func_82362_a() {
        return 3;
    }

    @Override
    public List<String> func_184883_a(MinecraftServer server, ICommandSender sender, String[] args, @Nullable BlockPos targetPos) {
        // Once any argument exists, the same three selectors are passed with args to func_71530_a;
        // with no arguments, the unfiltered list is returned.
        if (args.length > 0) {
            return func_71530_a(args, "@e", "@e[type=item]", "@e[type=!player]");
        }
        return Lists.newArrayList("@e", "@e[type=item]", "@e[type=!player]");
    }
}
