// Stand-in for Minecraft 1.12.2's KeyBinding: counts the presses of its key until they are read.
package net.minecraft.client.settings;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.common.gameevent.InputEvent;

public class KeyBinding {
    private final int keyCode;
    private int pressTime;

    /**
     * Description and category are dropped; Minecraft keeps both.
     */
    public KeyBinding(String description, int keyCode, String category) {
        this.keyCode = keyCode;
    }

    public boolean func_151468_f() {
        if (pressTime == 0) return false;
        --pressTime;
        return true;
    }

    /** Host: the player presses a key; the registered bindings of that key count it, then the input event goes out. */
    public static void onTick(int keyCode) {
        for (KeyBinding binding : ClientRegistry.KEY_BINDINGS)
            if (binding.keyCode == keyCode) ++binding.pressTime;
        MinecraftForge.EVENT_BUS.post(new InputEvent.KeyInputEvent());
    }
}
