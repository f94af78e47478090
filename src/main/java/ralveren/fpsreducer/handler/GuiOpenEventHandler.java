package ralveren.fpsreducer.handler;

import net.minecraft.class_437;

/**
 * Records the time a screen last opened or closed, which counts as the player's activity.
 */
public class GuiOpenEventHandler {
    public static final GuiOpenEventHandler INSTANCE = new GuiOpenEventHandler();

    private long lastEventNanoSec = System.nanoTime();

    public void onGuiOpenEvent(class_437 screen) {
        this.lastEventNanoSec = System.nanoTime();
    }

    public long getLastEventNanoSec() {
        return lastEventNanoSec;
    }
}
