// Stand-in for the game's screen base under its intermediary name: widgets, drawing, mouse and Esc.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.network.chat.Component;
import org.lwjgl.glfw.GLFW;

public class class_437 {
    protected final Component title;
    protected Minecraft minecraft;
    protected Font font;
    public int width, height;
    private final List<AbstractWidget> widgets = new ArrayList<>();

    protected class_437(Component title) { this.title = title; }

    public final void init(Minecraft minecraft, int width, int height) {
        this.minecraft = minecraft;
        this.font = minecraft.f_91062_;
        this.width = width;
        this.height = height;
        widgets.clear();
        init();
    }

    protected void init() {}
    protected <T extends AbstractWidget> T addRenderableWidget(T widget) { widgets.add(widget); return widget; }
    public void render(GuiGraphics graphics, int mouseX, int mouseY, float partial) { widgets.forEach(w -> w.render(graphics, mouseX, mouseY, partial)); }
    /**
     * Only Esc is handled here, closing the screen; the game also passes keys to the focused
     * widget.
     */
    public void keyPressed(int key) { if (key == GLFW.GLFW_KEY_ESCAPE) onClose(); }
    public void onClose() { minecraft.setScreen(null); }
    public void mouseClicked(double x, double y) { widgetAt(x, y).ifPresent(w -> w.onClick(x, y)); }
    public void mouseDragged(double x, double y) { widgetAt(x, y).ifPresent(w -> w.onDrag(x, y)); }
    public void mouseReleased(double x, double y) { widgetAt(x, y).ifPresent(w -> w.m_7691_(x, y)); }
    private Optional<AbstractWidget> widgetAt(double x, double y) { return widgets.stream().filter(w -> w.f_93624_ && w.f_93623_ && w.isMouseOver(x, y)).findFirst(); }
}
