// Stand-in for the Minecraft client under its intermediary name: its window, keyboard, open screen and frame limit.
package net.minecraft;

import net.fabricmc.loader.Loader;
import net.minecraft.client.Minecraft;

public class class_310 {
    private static class_310 instance;
    private final class_1041 window;
    public final class_309 keyboard;
    public class_437 screen;
    private boolean windowActive = true;

    public class_310() {
        instance = this;
        window = new class_1041(this);
        keyboard = new class_309(this);
    }

    public static class_310 method_1551() { return instance; }
    public class_1041 method_22683() { return window; }
    public boolean isWindowActive() { return windowActive; }
    public void setWindowActive(boolean active) { windowActive = active; }
    /**
     * A fixed 120 goes to the handlers here; the game computes its own limit from settings and
     * state.
     */
    public int getFramerateLimit() { return Loader.inject(this, "getFramerateLimit", "RETURN", 0, 120); }

    public void setScreen(class_437 screen) {
        Loader.inject(this, "setScreen", "HEAD", -1, null, screen);
        this.screen = screen;
        if (screen != null) screen.init((Minecraft) this, class_1041.WIDTH, class_1041.HEIGHT);
    }
}
