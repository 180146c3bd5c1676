// Stand-in for Minecraft's CommandBase.
package net.minecraft.command;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.minecraft.entity.Entity;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.BlockPos;

public abstract class CommandBase implements ICommand {
    private static final Pattern TYPE_SELECTOR = Pattern.compile("@e(?:\\[type=(!?)(\\w+)])?");

    public int func_82362_a() {
        return 4;
    }

    @Override
    public List<String> func_184883_a(MinecraftServer server, ICommandSender sender, String[] args, BlockPos targetPos) {
        return Collections.emptyList();
    }

    public static List<String> func_71530_a(String[] args, String... possibilities) {
        String last = args[args.length - 1];
        List<String> matching = new ArrayList<>();
        for (String possibility : possibilities) {
            if (possibility.regionMatches(true, 0, last, 0, last.length())) {
                matching.add(possibility);
            }
        }
        return matching;
    }

    public static List<Entity> func_184890_c(MinecraftServer server, ICommandSender sender, String token) throws CommandException {
        Matcher matcher = TYPE_SELECTOR.matcher(token);
        boolean selector = matcher.matches();
        if (!selector && !token.equals("Player")) {
            throw new CommandException("The entity selector %s is not valid", token);
        }
        List<Entity> entities = new ArrayList<>();
        for (Entity entity : sender.func_130014_f_().field_72996_f) {
            boolean match = selector ? matcher.group(2) == null || matcher.group(2).equals(entity.type) != matcher.group(1).equals("!") : entity.type.equals("player");
            if (match) {
                entities.add(entity);
            }
        }
        if (entities.isEmpty()) {
            throw new CommandException("No entity was found");
        }
        return entities;
    }
}
