// Stand-in for the game's key event under its intermediary name.
package net.minecraft;

public record class_11908(int key, int scancode, int modifiers) {}
