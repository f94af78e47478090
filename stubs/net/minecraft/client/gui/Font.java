// Stand-in for the game's font: every glyph is 6 pixels wide.
package net.minecraft.client.gui;

import net.minecraft.util.FormattedCharSequence;

public class Font {
    public int width(String text) { return text.length() * 6; }
    public int m_92724_(FormattedCharSequence text) { return width(text.text()); }
}
