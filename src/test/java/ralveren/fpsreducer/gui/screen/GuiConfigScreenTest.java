/*
 * Opens the settings screen through the Mod Menu entrypoint and drives it with mouse and key
 * input. It checks both Config.CURRENT and a freshly loaded copy of the file, after Done and after
 * Esc. The parent screen is itself a settings screen, so returning to the right parent can be
 * checked with assertSame.
 */
package ralveren.fpsreducer.gui.screen;

import static org.junit.jupiter.api.Assertions.*;

import com.terraformersmc.modmenu.api.ModMenuApi;
import java.nio.file.Files;
import java.nio.file.Path;
import net.fabricmc.loader.Loader;
import net.minecraft.class_310;
import net.minecraft.class_437;
import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;
import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;
import ralveren.fpsreducer.config.Config;

class GuiConfigScreenTest {
    @Test
    void modMenuScreenEditsSettingsAndSavesOnDoneOrEsc() throws Exception {
        Minecraft mc = class_310.method_1551() == null ? Main.start() : Minecraft.m_91087_();
        Path file = Path.of("config", "fpsreducer.properties");
        // Without the file, load gives the defaults: 60 s idle, 10 fps and reduceWhenInactive
        // true.
        Files.deleteIfExists(file);
        Config.CURRENT.load();
        class_437 parent = new GuiConfigScreen(null);
        mc.setScreen(parent);
        ModMenuApi modMenu = (ModMenuApi) Loader.getEntrypoints("modmenu").get(0);
        mc.setScreen(modMenu.getModConfigScreenFactory().create(mc.screen));

        // Widgets sit at x 327..527: idle time at y 50, reduced FPS at y 80, checkbox at y 110, Done at y 150.
        mc.screen.mouseDragged(526, 60);
        // x 331 is near the left end of the 327..527 slider and gives the minimum of 1 fps. The
        // next click toggles the checkbox from true to false.
        mc.screen.mouseClicked(331, 90);
        mc.screen.mouseClicked(330, 115);
        assertEquals(0, Config.CURRENT.idleTimeSec);
        assertEquals(1, Config.CURRENT.reducedFps);
        assertFalse(Config.CURRENT.reduceWhenInactive);
        // y 160 falls on the Done button at 150..170, which saves and reopens the parent.
        mc.screen.mouseClicked(400, 160);
        assertSame(parent, mc.screen);
        Config saved = new Config();
        saved.load();
        assertEquals(0, saved.idleTimeSec);
        assertEquals(1, saved.reducedFps);
        assertFalse(saved.reduceWhenInactive);

        mc.setScreen(modMenu.getModConfigScreenFactory().create(mc.screen));
        // x 526 is near the right end of the slider and gives 60. Esc then reaches the screen
        // through the keyboard's key entry, and onClose saves.
        mc.screen.mouseClicked(526, 90);
        mc.keyboard.onKey(mc.method_22683().method_4490(), GLFW.GLFW_KEY_ESCAPE, 0, GLFW.GLFW_PRESS, 0);
        assertSame(parent, mc.screen);
        saved.load();
        assertEquals(60, saved.reducedFps);
        // Leaves no screen open for the other tests.
        mc.setScreen(null);
    }
}
