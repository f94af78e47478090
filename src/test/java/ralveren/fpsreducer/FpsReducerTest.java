/*
 * Integration tests against one booted client that every test shares through the static mc and
 * window fields. They cover entrypoint loading, focus tracking, key and screen activity stamps,
 * and the frame limit. The tests also share the handler singletons and Config.CURRENT. A test that
 * changes focus, the open screen or initComplete sets it back, so the order of the tests does not
 * matter for those.
 */
package ralveren.fpsreducer;

import static org.junit.jupiter.api.Assertions.*;
import static org.lwjgl.glfw.GLFW.glfwFocusWindow;

import java.util.function.LongSupplier;
import net.fabricmc.loader.Loader;
import net.minecraft.class_11908;
import net.minecraft.class_310;
import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import ralveren.fpsreducer.compat.modmenu.MenuIntegration;
import ralveren.fpsreducer.config.Config;
import ralveren.fpsreducer.gui.screen.GuiConfigScreen;
import ralveren.fpsreducer.handler.GuiOpenEventHandler;
import ralveren.fpsreducer.handler.KeyInputEventHandler;
import ralveren.fpsreducer.handler.glfw.WindowEventHandler;

class FpsReducerTest {
    static Minecraft mc;
    static long window;

    @BeforeAll
    static void start() throws Exception {
        // method_1551 returns the last constructed client, so a client started by another test
        // class is reused instead of a second one being started.
        mc = class_310.method_1551() == null ? Main.start() : Minecraft.m_91087_();
        window = mc.method_22683().method_4490();
    }

    /**
     * The stamp counts only if it was taken during or after the input. System.nanoTime is
     * monotonic, so an older stamp stays below before.
     */
    static boolean counted(LongSupplier lastEvent, Runnable input) {
        long before = System.nanoTime();
        input.run();
        return lastEvent.getAsLong() >= before;
    }

    static boolean keyCounted(Runnable input) {
        return counted(KeyInputEventHandler.INSTANCE::getLastEventNanoSec, input);
    }

    /**
     * Runs the test with initComplete cleared, then restores it in finally, so a failed assertion
     * cannot leave later tests seeing an uninitialised mod.
     */
    static void beforeInit(Runnable test) {
        FpsReducer.initComplete = false;
        try {
            test.run();
        } finally {
            FpsReducer.initComplete = true;
        }
    }

    @Test
    void loadsThroughFabricModJson() {
        assertTrue(FpsReducer.initComplete);
        assertInstanceOf(FpsReducer.class, Loader.getEntrypoints("client").get(0));
        assertInstanceOf(MenuIntegration.class, Loader.getEntrypoints("modmenu").get(0));
        assertNotEquals(0, Config.CURRENT.reducedFps);
    }

    @Test
    void focusChangeIsRecordedAndHandedOn() {
        long before = System.nanoTime();
        // Moving focus to a second window makes GLFW send focus-lost to the client's window.
        glfwFocusWindow(Main.otherWindow);
        assertFalse(WindowEventHandler.INSTANCE.isWindowFocused());
        assertFalse(mc.isWindowActive());
        assertTrue(WindowEventHandler.INSTANCE.FOCUS.getLastEventNanoSec() >= before);
        glfwFocusWindow(window);
        assertTrue(WindowEventHandler.INSTANCE.isWindowFocused());
        assertTrue(mc.isWindowActive());
    }

    @Test
    void keyPressCountsOwnWindowAtTailAndAnyWindowAtEarlyReturn() {
        // With no screen open, only a key for the client's own window is stamped. With a screen
        // open, a key for any window is stamped. Before init, nothing is stamped.
        assertTrue(keyCounted(() -> mc.keyboard.keyPress(window, 1, new class_11908(65, 0, 0))));
        assertFalse(keyCounted(() -> mc.keyboard.keyPress(Main.otherWindow, 1, new class_11908(65, 0, 0))));
        mc.setScreen(new GuiConfigScreen(null));
        assertTrue(keyCounted(() -> mc.keyboard.keyPress(Main.otherWindow, 1, new class_11908(65, 0, 0))));
        beforeInit(() -> assertFalse(keyCounted(() -> mc.keyboard.keyPress(window, 1, new class_11908(65, 0, 0)))));
        mc.setScreen(null);
    }

    @Test
    void onKeyCountsOwnWindowAtTailAndAnyWindowAtEarlyReturn() {
        assertTrue(keyCounted(() -> mc.keyboard.onKey(window, 65, 0, 1, 0)));
        assertFalse(keyCounted(() -> mc.keyboard.onKey(Main.otherWindow, 65, 0, 1, 0)));
        mc.setScreen(new GuiConfigScreen(null));
        assertTrue(keyCounted(() -> mc.keyboard.onKey(Main.otherWindow, 65, 0, 1, 0)));
        beforeInit(() -> assertFalse(keyCounted(() -> mc.keyboard.onKey(window, 65, 0, 1, 0))));
        mc.setScreen(null);
    }

    @Test
    void screenChangeCountsAsActivity() {
        assertTrue(counted(GuiOpenEventHandler.INSTANCE::getLastEventNanoSec, () -> mc.setScreen(null)));
        beforeInit(() -> assertFalse(counted(GuiOpenEventHandler.INSTANCE::getLastEventNanoSec, () -> mc.setScreen(null))));
    }

    @Test
    void frameLimitDropsWhileIdleOrInactive() throws InterruptedException {
        Config config = Config.CURRENT;
        config.reducedFps = 10;
        config.reduceWhenInactive = true;
        config.idleTimeSec = 1;
        // The key press resets the idle clock, so the client's own limit of 120 applies.
        mc.keyboard.onKey(window, 65, 0, 1, 0);
        assertEquals(120, mc.getFramerateLimit());
        // 1100 ms is past the 1 s idle time, so the limit drops to reducedFps.
        Thread.sleep(1100);
        assertEquals(10, mc.getFramerateLimit());
        beforeInit(() -> assertEquals(120, mc.getFramerateLimit()));
        // An idle time of 0 means OFF, so the long idle period no longer lowers the limit.
        config.idleTimeSec = 0;
        assertEquals(120, mc.getFramerateLimit());
        glfwFocusWindow(Main.otherWindow);
        assertEquals(10, mc.getFramerateLimit());
        config.reduceWhenInactive = false;
        assertEquals(120, mc.getFramerateLimit());
        // Gives focus back so that later tests start with the window active.
        glfwFocusWindow(window);
    }
}
