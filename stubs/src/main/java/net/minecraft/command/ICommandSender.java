// Stand-in for Minecraft's ICommandSender.
package net.minecraft.command;

import net.minecraft.entity.Entity;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;

/**
 * Declares far fewer methods than the real interface.
 */
public interface ICommandSender {
    void func_145747_a(ITextComponent component);

    World func_130014_f_();

    Entity func_174793_f();
}
