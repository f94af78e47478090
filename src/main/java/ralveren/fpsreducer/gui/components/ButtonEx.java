/*
 * Extends the vanilla Button so that overriding m_5691_ runs the inherited behaviour and then
 * corrects the shared Config.CURRENT profile. It also enables the depth test before the inherited
 * m_87963_ drawing, and its setTooltip wraps a Component in a Tooltip and returns the button so
 * calls can be chained.
 */
package ralveren.fpsreducer.gui.components;

import ralveren.fpsreducer.config.Config;

import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.Tooltip;
import net.minecraft.network.chat.Component;

// Button that corrects the current profile after being pressed
public class ButtonEx extends Button implements DelayedTooltip {
    public ButtonEx(int xIn, int yIn, int widthIn, int heightIn, Component text, Button.OnPress onPress, CreateNarration narrationSupplier) {
        super(xIn, yIn, widthIn, heightIn, text, onPress, narrationSupplier);
    }

    @Override
    public void m_5691_() {
        super.m_5691_();
        // This runs after the parent call, so the profile is corrected only once whatever the
        // inherited m_5691_ does has already happened.
        Config.CURRENT.correctProfile();
    }

    @Override
    public void m_87963_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partial) {
        // Depth testing is turned on here so that the parent's drawing never depends on the depth
        // state left behind by earlier rendering.
        RenderSystem.enableDepthTest();
        super.m_87963_(guiGraphics, mouseX, mouseY, partial);
    }

    /**
     * Set text for tooltip
     * @param tooltip tooltip text
     * @return this button
     */
    public ButtonEx setTooltip(Component tooltip) {
        super.m_257544_(Tooltip.m_257550_(tooltip));
        return this;
    }
}
