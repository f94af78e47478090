// Stand-in for the game's widget base.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

public abstract class AbstractWidget {
    public static final ResourceLocation f_93617_ = new ResourceLocation("textures/gui/widgets.png");
    protected int f_93618_, f_93619_;
    public boolean f_93624_ = true, f_93623_ = true;
    protected float f_93625_ = 1.0F;
    public long f_256960_;
    private final int x, y;
    private Component message;
    private boolean hovered;
    private Tooltip tooltip;
    private int tooltipDelay;

    public AbstractWidget(int x, int y, int width, int height, Component message) {
        this.x = x;
        this.y = y;
        this.f_93618_ = width;
        this.f_93619_ = height;
        this.message = message;
    }

    public int m_252754_() { return x; }
    public int m_252907_() { return y; }
    public Component m_6035_() { return message; }
    public void m_93666_(Component message) { this.message = message; }
    public boolean m_274382_() { return hovered; }
    public void m_257544_(Tooltip tooltip) { this.tooltip = tooltip; }
    public void m_257427_(int delay) { this.tooltipDelay = delay; }
    /**
     * Unlike the game's widget, this ignores the active and visible flags, so hidden or disabled
     * widgets still count as under the pointer.
     */
    public boolean isMouseOver(double mouseX, double mouseY) { return mouseX >= x && mouseY >= y && mouseX < x + f_93618_ && mouseY < y + f_93619_; }
    public void onClick(double mouseX, double mouseY) {}
    public void onDrag(double mouseX, double mouseY) {}
    public void m_7691_(double mouseX, double mouseY) {}
    public void m_280139_(GuiGraphics graphics, Font font, int color) { graphics.m_280137_(font, m_6035_().getString(), m_252754_() + f_93618_ / 2, m_252907_() + (f_93619_ - 8) / 2, color); }
    protected abstract void m_87963_(GuiGraphics graphics, int mouseX, int mouseY, float partial);

    /**
     * Stored tooltips are never drawn here, unlike the game's widget.
     */
    public void render(GuiGraphics graphics, int mouseX, int mouseY, float partial) {
        hovered = isMouseOver(mouseX, mouseY);
        if (f_93624_) m_87963_(graphics, mouseX, mouseY, partial);
    }
}
