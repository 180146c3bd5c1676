// Stand-in for Minecraft's CommandBase.
package net.minecraft.command;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayerMP;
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

    public static EntityPlayerMP func_71521_c(ICommandSender sender) throws CommandException {
        if (sender instanceof EntityPlayerMP) {
            return (EntityPlayerMP) sender;
        }
        throw new CommandException("You must specify which player you wish to perform this action on.");
    }

    public static int func_175755_a(String input) throws CommandException {
        try {
            return Integer.parseInt(input);
        } catch (NumberFormatException e) {
            throw new CommandException("'%s' is not a valid number", input);
        }
    }

    // "~" makes the number relative to base; centerBlock moves a whole absolute number to the block's centre.
    public static double func_175761_b(double base, String input, boolean centerBlock) throws CommandException {
        boolean relative = input.startsWith("~");
        String number = relative ? input.substring(1) : input;
        try {
            // An empty number without a tilde gives 0 here, where the game rejects it; no
            // coordinate range is checked either.
            double value = number.isEmpty() ? 0 : Double.parseDouble(number);
            return (relative ? base : 0) + value + (centerBlock && !relative && !number.contains(".") ? 0.5 : 0);
        } catch (NumberFormatException e) {
            throw new CommandException("'%s' is not a valid number", input);
        }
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
        // Only @e with an optional type filter and the name Player are understood; the game parses
        // every selector argument, player names and UUIDs.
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
