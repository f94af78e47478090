/*
 * Tracks whether the game window has focus by installing a GLFW focus callback on a window handle
 * read once when the singleton is created. Until addCallbacks is called no events are recorded,
 * and isWindowFocused reports true. Each focus event stamps its time, updates the shared flag and
 * is then passed on to the callback that was installed before.
 */
package ralveren.fpsreducer.handler.glfw;

import net.minecraft.class_310;

import org.lwjgl.glfw.GLFW;
import org.lwjgl.glfw.GLFWWindowFocusCallback;

public class WindowEventHandler {

    public static WindowEventHandler INSTANCE = new WindowEventHandler();

    private long handle = class_310.method_1551().method_22683().method_4490();

    public WindowFocusEventHandler FOCUS;

    private boolean windowFocused = true;

    private WindowEventHandler() {
        FOCUS = new WindowFocusEventHandler();
    }

    public void addCallbacks() {
        FOCUS.addCallback();

    }

    public boolean isWindowFocused() {
        return windowFocused;
    }

    public class WindowFocusEventHandler extends GLFWWindowFocusCallback {
        private long lastEventNanoSec;
        private boolean focused;
        private GLFWWindowFocusCallback origWindowFocusCallback;

        public void addCallback() {
            // Keep the previously installed callback so events can be forwarded to it
            this.origWindowFocusCallback = GLFW.glfwSetWindowFocusCallback(handle, this);
        }

        @Override
        public void invoke(long window, boolean focused) {
            // Stamped with System.nanoTime, so only differences between two stamps carry meaning.
            this.lastEventNanoSec = System.nanoTime();
            windowFocused = focused;
            this.origWindowFocusCallback.invoke(window, focused);
        }

        public long getLastEventNanoSec() {
            return lastEventNanoSec;
        }

    }
}
