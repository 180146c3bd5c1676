// Stand-in for Minecraft's WorldServer; scheduled tasks run at once.
package net.minecraft.world;

import net.minecraft.world.storage.ISaveHandler;

/**
 * Both values are stored, but isClear is not; Configuration.save() is what writes the file.
 */
public class WorldServer extends World {
    public WorldServer(ISaveHandler saveHandler) {
        super(false, saveHandler);
    }

    public void func_152344_a(Runnable task) {
        // Runs on the caller's thread; Minecraft queues calls made from other threads.
        task.run();
    }
}
