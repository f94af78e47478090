// Stand-in for the game's drawing context: records each draw call as one text line.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.FormattedCharSequence;

public class GuiGraphics {
    public final List<String> lines = new ArrayList<>();

    public void m_280246_(float red, float green, float blue, float alpha) { lines.add("colour " + red + " " + green + " " + blue + " " + alpha); }
    public void m_280218_(ResourceLocation texture, int x, int y, int u, int v, int width, int height) { lines.add(String.format("texture %s at %d,%d from %d,%d size %dx%d", texture, x, y, u, v, width, height)); }
    public void m_280137_(Font font, String text, int x, int y, int color) { text(text, x - font.width(text) / 2, y, color); }
    /**
     * Unlike the game, which renders the text with the given font, this and the next method ignore
     * the font and only record the text.
     */
    public void m_280430_(Font font, Component text, int x, int y, int color) { text(text.getString(), x, y, color); }
    public void m_280648_(Font font, FormattedCharSequence text, int x, int y, int color) { text(text.text(), x, y, color); }
    private void text(String text, int x, int y, int color) { lines.add(String.format("text \"%s\" at %d,%d colour %08x", text, x, y, color)); }
}
