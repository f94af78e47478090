// Stand-in for the game's text component: plain text.
package net.minecraft.network.chat;

import net.minecraft.util.FormattedCharSequence;

public class Component {
    private final String text;

    private Component(String text) { this.text = text; }

    /**
     * The game's version returns a styleable MutableComponent instead.
     */
    public static Component m_130674_(String text) { return new Component(text); }
    public String getString() { return text; }
    public FormattedCharSequence getVisualOrderText() { return new FormattedCharSequence(text); }
}
