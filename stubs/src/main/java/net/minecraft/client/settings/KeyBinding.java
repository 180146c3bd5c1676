// Stand-in for Minecraft's KeyBinding.
package net.minecraft.client.settings;

import java.util.ArrayList;
import java.util.List;

public class KeyBinding {
    public static final List<KeyBinding> REGISTERED = new ArrayList<>();
    public final int keyCode;
    private int pressTime;

    /**
     * Description and category are dropped and nothing is registered, unlike the game's
     * constructor.
     */
    public KeyBinding(String description, int keyCode, String category) {
        this.keyCode = keyCode;
    }

    public void press() {
        pressTime++;
    }

    public boolean func_151468_f() {
        if (pressTime == 0) {
            return false;
        }
        pressTime--;
        return true;
    }
}
