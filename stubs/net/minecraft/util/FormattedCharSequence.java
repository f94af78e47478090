// Stand-in for the game's formatted text: plain text.
package net.minecraft.util;

public record FormattedCharSequence(String text) {}
