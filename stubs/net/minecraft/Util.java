// Stand-in for the game's utility class.
package net.minecraft;

public class Util {
    public static long m_137550_() { return System.nanoTime() / 1_000_000L; }
}
