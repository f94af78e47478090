// Stand-in for the keyboard handler under its intermediary name: onKey is its GLFW key entry, keyPress hands keys to the open screen.
package net.minecraft;

import net.fabricmc.loader.Loader;

public class class_309 {
    private final class_310 field_1678;

    public class_309(class_310 client) { field_1678 = client; }

    public void onKey(long window, int key, int scancode, int action, int modifiers) {
        boolean taken = field_1678.screen != null;
        keyPress(window, action, new class_11908(key, scancode, modifiers));
        Loader.inject(this, "onKey", taken ? "RETURN" : "TAIL", 3, null, window, key, scancode, action, modifiers);
    }

    public void keyPress(long window, int action, class_11908 keyEvent) {
        boolean taken = field_1678.screen != null;
        if (taken) field_1678.screen.keyPressed(keyEvent.key());
        Loader.inject(this, "keyPress", taken ? "RETURN" : "TAIL", 3, null, window, action, keyEvent);
    }
}
