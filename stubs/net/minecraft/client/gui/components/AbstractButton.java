// Stand-in for the game's button base: a click presses it.
package net.minecraft.client.gui.components;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;

public abstract class AbstractButton extends AbstractWidget {
    public AbstractButton(int x, int y, int width, int height, Component message) { super(x, y, width, height, message); }

    public abstract void m_5691_();
    /**
     * Only hover picks the highlighted row; the game's button also uses keyboard focus.
     */
    @Override public void onClick(double mouseX, double mouseY) { m_5691_(); }

    @Override
    protected void m_87963_(GuiGraphics graphics, int mouseX, int mouseY, float partial) {
        graphics.m_280218_(f_93617_, m_252754_(), m_252907_(), 0, 46 + (f_93623_ ? m_274382_() ? 40 : 20 : 0), f_93618_, f_93619_);
        m_280139_(graphics, Minecraft.m_91087_().f_91062_, f_93623_ ? 0xFFFFFF : 0xA0A0A0);
    }
}
