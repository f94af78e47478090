/*
 * Registers with Mod Menu a factory that opens GuiConfigScreen, passing along the screen it was
 * opened from.
 */
package ralveren.fpsreducer.compat.modmenu;

import ralveren.fpsreducer.gui.screen.GuiConfigScreen;

import com.terraformersmc.modmenu.api.ConfigScreenFactory;
import com.terraformersmc.modmenu.api.ModMenuApi;

public class MenuIntegration implements ModMenuApi {
    @Override
    public ConfigScreenFactory<?> getModConfigScreenFactory() {
        return parent -> new GuiConfigScreen(parent);
    }
}
