/*
 * Holds pre-formatted text lines and draws them as a stacked block, either left-aligned at x or
 * centred on the horizontal middle of the box set by x and width. Lines are added with addLine
 * before drawLabel is called; drawLabel turns on alpha blending and draws line i at y + i * 10.
 * When visible is false, nothing is drawn.
 */
package ralveren.fpsreducer.gui.components;

import com.google.common.collect.Lists;
import com.mojang.blaze3d.platform.GlStateManager;
import com.mojang.blaze3d.systems.RenderSystem;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.util.FormattedCharSequence;

public class GuiLabelEx {
    protected int width;
    protected int height;
    public int x;
    public int y;
    private final List<FormattedCharSequence> labels;
    public int id;
    private boolean centered;
    public boolean visible = true;
    private final int textColor;
    private final Font fontRenderer;

    public GuiLabelEx(Font fontRendererObj, int id, int x, int y, int width, int height, int textColor) {
        this.fontRenderer = fontRendererObj;
        this.id = id;
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.labels = Lists.newArrayList();
        this.centered = false;
        this.textColor = textColor;
    }

    public void addLine(FormattedCharSequence line) {
        this.labels.add(line);
    }

    public GuiLabelEx setCentered() {
        this.centered = true;
        return this;
    }

    public void drawLabel(GuiGraphics guiGraphics, Minecraft mc, int mouseX, int mouseY) {
        if (this.visible) {
            RenderSystem.enableBlend();
            // Colour is blended by source alpha, while the destination alpha is replaced by the
            // source alpha rather than mixed with it.
            RenderSystem.blendFuncSeparate(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA, GlStateManager.SourceFactor.ONE, GlStateManager.DestFactor.ZERO);

            for(int i = 0; i < this.labels.size(); ++i) {
                if (this.centered) {
                    // The centre comes from x and width only; for example, x = 100, width = 200
                    // and a 50-pixel line give a start of 200 - 25 = 175.
                    int x = this.x + this.width / 2;
                    // Lines are spaced a fixed 10 pixels apart whatever the height field holds, so
                    // the third line sits at y + 20.
                    int y = this.y + i * 10;
                     guiGraphics.m_280648_(this.fontRenderer, this.labels.get(i), x - this.fontRenderer.m_92724_(this.labels.get(i)) / 2, y, this.textColor);
                } else {
                    int x = this.x;
                    int y = this.y + i * 10;
                     guiGraphics.m_280648_(this.fontRenderer, this.labels.get(i), x, y, this.textColor);
                }
            }

        }
    }
}
