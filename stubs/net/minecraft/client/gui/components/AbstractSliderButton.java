// Stand-in for the game's slider: a click or drag sets its value from the pointer.
package net.minecraft.client.gui.components;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;

public abstract class AbstractSliderButton extends AbstractWidget {
    protected double f_93577_;

    public AbstractSliderButton(int x, int y, int width, int height, Component message, double value) {
        super(x, y, width, height, message);
        this.f_93577_ = value;
    }

    protected abstract void m_5695_();
    protected abstract void m_5697_();
    /**
     * Only pointer clicks and drags move this stub's value; the game's slider also steps it with
     * the left and right arrow keys.
     */
    @Override public void onClick(double mouseX, double mouseY) { setValueFromMouse(mouseX); }
    @Override public void onDrag(double mouseX, double mouseY) { setValueFromMouse(mouseX); }

    private void setValueFromMouse(double mouseX) {
        double old = f_93577_;
        f_93577_ = Math.min(Math.max((mouseX - (m_252754_() + 4)) / (f_93618_ - 8), 0.0), 1.0);
        if (old != f_93577_) m_5697_();
        m_5695_();
    }

    @Override
    protected void m_87963_(GuiGraphics graphics, int mouseX, int mouseY, float partial) {
        graphics.m_280218_(f_93617_, m_252754_(), m_252907_(), 0, 46, f_93618_, f_93619_);
        graphics.m_280218_(f_93617_, m_252754_() + (int) (f_93577_ * (f_93618_ - 8)), m_252907_(), 0, 66, 8, f_93619_);
        m_280139_(graphics, Minecraft.m_91087_().f_91062_, 0xFFFFFF);
    }
}
