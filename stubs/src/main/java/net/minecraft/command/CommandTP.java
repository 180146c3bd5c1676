// Stand-in for Minecraft's vanilla /tp: [target] x y z.
package net.minecraft.command;

import net.minecraft.entity.Entity;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.text.TextComponentString;

public class CommandTP extends CommandBase {
    @Override
    public String func_71517_b() {
        return "tp";
    }

    @Override
    public String func_71518_a(ICommandSender sender) {
        return "/tp [target] <x> <y> <z>";
    }

    @Override
    public void func_184881_a(MinecraftServer server, ICommandSender sender, String[] args) throws CommandException {
        // Accepts only the three- or four-argument coordinate forms; the real /tp can also send an
        // entity to another entity and can take yaw and pitch.
        if (args.length != 3 && args.length != 4) {
            throw new CommandException("Usage: %s", func_71518_a(sender));
        }
        Entity entity = args.length == 4 ? func_184890_c(server, sender, args[0]).get(0) : sender.func_174793_f();
        int first = args.length - 3;
        double x = func_175761_b(entity.field_70165_t, args[first], false);
        double y = func_175761_b(entity.field_70163_u, args[first + 1], false);
        double z = func_175761_b(entity.field_70161_v, args[first + 2], false);
        entity.func_70012_b(x, y, z, entity.field_70177_z, entity.field_70125_A);
        sender.func_145747_a(new TextComponentString("Teleported " + entity.type + " to " + x + " " + y + " " + z));
    }
}
