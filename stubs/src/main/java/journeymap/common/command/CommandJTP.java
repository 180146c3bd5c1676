// Stand-in for journeymap's teleport command: jtp x y z teleports its sender.
package journeymap.common.command;

import net.minecraft.command.CommandBase;
import net.minecraft.command.CommandException;
import net.minecraft.command.ICommandSender;
import net.minecraft.entity.Entity;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.text.TextComponentString;

public class CommandJTP extends CommandBase {
    @Override
    public String func_71517_b() {
        return "jtp";
    }

    @Override
    public String func_71518_a(ICommandSender sender) {
        return "/jtp <x> <y> <z>";
    }

    @Override
    public void func_184881_a(MinecraftServer server, ICommandSender sender, String[] args) throws CommandException {
        Entity entity = sender.func_174793_f();
        if (args.length != 3 || entity == null) {
            throw new CommandException("Usage: %s", func_71518_a(sender));
        }
        try {
            entity.func_70012_b(Double.parseDouble(args[0]), Double.parseDouble(args[1]), Double.parseDouble(args[2]), entity.field_70177_z, entity.field_70125_A);
        } catch (NumberFormatException e) {
            throw new CommandException("Usage: %s", func_71518_a(sender));
        }
        sender.func_145747_a(new TextComponentString("Teleported to " + args[0] + " " + args[1] + " " + args[2]));
    }
}
