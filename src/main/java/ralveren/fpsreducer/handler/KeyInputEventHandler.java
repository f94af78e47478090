package ralveren.fpsreducer.handler;

import net.minecraft.class_11908;

/**
 * Records the time of the last key event, which counts as the player's activity.
 */
public class KeyInputEventHandler {
    public static final KeyInputEventHandler INSTANCE = new KeyInputEventHandler();

    private long lastEventNanoSec = System.nanoTime();

    public void onKeyInput(long window, int action, class_11908 keyEvent) {
        onKeyInput(window, keyEvent.key(), keyEvent.scancode(), action, keyEvent.modifiers());
    }

    public void onKeyInput(long window, int key, int scancode, int action, int modifiers) {
        this.lastEventNanoSec = System.nanoTime();
    }

    public long getLastEventNanoSec() {
        return lastEventNanoSec;
    }
}
