/*
 * Builds a settings form in a 200-pixel column centred on the screen: a title label, an idle-time
 * slider, a reduced-FPS slider, an inactive-window checkbox and a Done button. While the screen is
 * open, each control changes Config.CURRENT straight away, so the frame limit follows the new
 * values at once. The properties file is written only in onClose.
 */
package ralveren.fpsreducer.gui.screen;

import ralveren.fpsreducer.config.Config;
import ralveren.fpsreducer.gui.components.ButtonEx;
import ralveren.fpsreducer.gui.components.CheckboxButtonEx;
import ralveren.fpsreducer.gui.components.GuiLabelEx;
import ralveren.fpsreducer.gui.components.GuiSlider;
import ralveren.fpsreducer.gui.components.GuiSliderFlexTime;

import net.minecraft.class_437;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;

/**
 * Settings screen: each widget writes Config.CURRENT, and Done or Esc saves it and returns to the parent screen.
 */
public class GuiConfigScreen extends class_437 {
    private final class_437 parent;
    private GuiLabelEx titleLabel;

    public GuiConfigScreen(class_437 parent) {
        super(Component.m_130674_("Frame rate settings"));
        this.parent = parent;
    }

    @Override
    protected void init() {
        // Centres the 200-wide column: with a width of 854, x is 427 - 100 = 327, so the widgets
        // span 327..527.
        int x = this.width / 2 - 100;
        this.titleLabel = new GuiLabelEx(this.font, 0, x, 20, 200, 10, 0xFFFFFF).setCentered();
        this.titleLabel.addLine(this.title.getVisualOrderText());
        // The callback copies the slider's time into the config on each change, and no release
        // handler is given; the tests show the top of this slider reads OFF and gives 0.
        this.addRenderableWidget(new GuiSliderFlexTime(x, 50, 200, 20, "Idle time: ", Config.CURRENT.idleTimeSec,
                slider -> Config.CURRENT.idleTimeSec = ((GuiSliderFlexTime) slider).getTimeSec(), null));
        // The 1..60 range matches the bounds correctProfile keeps for reducedFps. The first false
        // keeps the value text to whole numbers.
        this.addRenderableWidget(new GuiSlider(x, 80, 200, 20, "Reduced FPS: ", "", 1, 60, Config.CURRENT.reducedFps, false, true,
                slider -> Config.CURRENT.reducedFps = slider.getValueInt(), null));
        this.addRenderableWidget(new CheckboxButtonEx(x, 110, 20, 20, Component.m_130674_("Reduce FPS when the window is inactive"), Config.CURRENT.reduceWhenInactive,
                checkbox -> {
                    // The state is flipped in the config rather than read from the box, and
                    // setIsChecked then mirrors it. setIsChecked does not fire this handler again,
                    // so there is no loop.
                    Config.CURRENT.reduceWhenInactive = !Config.CURRENT.reduceWhenInactive;
                    checkbox.setIsChecked(Config.CURRENT.reduceWhenInactive);
                }));
        // Done goes through onClose, the same path Esc takes, so both save.
        this.addRenderableWidget(new ButtonEx(x, 150, 200, 20, Component.m_130674_("Done"), button -> this.onClose(), null));
    }

    @Override
    public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partial) {
        // The title is drawn before the widgets, which are drawn by the super call.
        this.titleLabel.drawLabel(guiGraphics, this.minecraft, mouseX, mouseY);
        super.render(guiGraphics, mouseX, mouseY, partial);
    }

    @Override
    public void onClose() {
        // Saving comes before leaving. If the write fails, save throws UncheckedIOException and
        // the screen stays open.
        Config.CURRENT.save();
        this.minecraft.setScreen(this.parent);
    }
}
