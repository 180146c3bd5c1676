// Stand-in for Minecraft's CommandException.
package net.minecraft.command;

public class CommandException extends Exception {
    private final Object[] objects;

    public CommandException(String message, Object... objects) {
        super(message);
        this.objects = objects;
    }

    public Object[] func_74844_a() {
        return objects;
    }
}
