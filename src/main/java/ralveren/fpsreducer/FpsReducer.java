package ralveren.fpsreducer;

import ralveren.fpsreducer.config.Config;
import ralveren.fpsreducer.handler.GuiOpenEventHandler;
import ralveren.fpsreducer.handler.KeyInputEventHandler;
import ralveren.fpsreducer.handler.glfw.WindowEventHandler;

import net.fabricmc.api.ClientModInitializer;

public class FpsReducer implements ClientModInitializer {
    public static boolean initComplete = false;

    @Override
    public void onInitializeClient() {
        Config.CURRENT.load();
        WindowEventHandler.INSTANCE.addCallbacks();
        initComplete = true;
    }

    /**
     * The reduced FPS while the window is inactive (when that setting is on) or once no key, screen
     * or focus event came for the idle time (0 = OFF); otherwise the client's own limit.
     */
    public static int getFrameLimit(int ownLimit) {
        Config config = Config.CURRENT;
        WindowEventHandler window = WindowEventHandler.INSTANCE;
        if (config.reduceWhenInactive && !window.isWindowFocused()) {
            return config.reducedFps;
        }
        long now = System.nanoTime();
        long idleNanoSec = Math.min(now - window.FOCUS.getLastEventNanoSec(),
                Math.min(now - KeyInputEventHandler.INSTANCE.getLastEventNanoSec(), now - GuiOpenEventHandler.INSTANCE.getLastEventNanoSec()));
        if (config.idleTimeSec != 0 && idleNanoSec >= config.idleTimeSec * 1_000_000_000L) {
            return config.reducedFps;
        }
        return ownLimit;
    }
}
