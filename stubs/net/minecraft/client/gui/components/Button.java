// Stand-in for the game's button: a press goes to its handler.
package net.minecraft.client.gui.components;

import net.minecraft.network.chat.Component;

public class Button extends AbstractButton {
    private final OnPress onPress;

    /**
     * Drops the narration argument, which the game's button keeps.
     */
    protected Button(int x, int y, int width, int height, Component message, OnPress onPress, CreateNarration narration) {
        super(x, y, width, height, message);
        this.onPress = onPress;
    }

    @Override public void m_5691_() { onPress.onPress(this); }

    public interface OnPress { void onPress(Button button); }
    public interface CreateNarration {}
}
