// Stand-in for the Minecraft client under its Mojang name: the same client, with its font.
package net.minecraft.client;

import net.minecraft.class_310;
import net.minecraft.client.gui.Font;

public class Minecraft extends class_310 {
    public final Font f_91062_ = new Font();

    public static Minecraft m_91087_() { return (Minecraft) method_1551(); }
}
