// Stand-in for the game's start: creates the client, loads the mod, then reads one command a line from standard input.
package net.minecraft.client.main;

import static org.lwjgl.glfw.GLFW.*;

import com.terraformersmc.modmenu.api.ModMenuApi;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import net.fabricmc.loader.Loader;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;

public class Main {
    private static final String USAGE = "commands: key CODE, blur, focus, wait SECONDS, frame, modmenu, draw, click X Y, drag X Y, release X Y, esc, quit";
    public static long otherWindow;

    public static Minecraft start() throws Exception {
        Minecraft minecraft = new Minecraft();
        glfwWindowHint(GLFW_FOCUSED, GLFW_FALSE);
        otherWindow = glfwCreateWindow(1, 1, "other", 0, 0);
        Loader.load();
        return minecraft;
    }

    /**
     * The game's entry point parses launch options and runs its own render loop; this one ignores
     * its arguments and drives the client only through standard input lines.
     */
    public static void main(String[] args) throws Exception {
        Minecraft minecraft = start();
        long window = minecraft.method_22683().method_4490();
        int mouseX = 0, mouseY = 0;
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            String[] words = line.trim().split("\\s+");
            try {
                switch (words[0]) {
                    case "key" -> minecraft.keyboard.onKey(window, Integer.parseInt(words[1]), 0, GLFW_PRESS, 0);
                    case "esc" -> minecraft.keyboard.onKey(window, GLFW_KEY_ESCAPE, 0, GLFW_PRESS, 0);
                    case "blur", "focus" -> {
                        glfwFocusWindow(words[0].equals("blur") ? otherWindow : window);
                        System.out.println("window active: " + minecraft.isWindowActive());
                    }
                    case "wait" -> Thread.sleep((long) (Double.parseDouble(words[1]) * 1000));
                    case "frame" -> System.out.println("frame limit: " + minecraft.getFramerateLimit());
                    case "modmenu" -> {
                        for (Object entrypoint : Loader.getEntrypoints("modmenu"))
                            minecraft.setScreen(((ModMenuApi) entrypoint).getModConfigScreenFactory().create(minecraft.screen));
                    }
                    case "quit" -> { return; }
                    case "draw", "click", "drag", "release" -> {
                        if (minecraft.screen == null) {
                            System.out.println("no screen open");
                        } else if (words[0].equals("draw")) {
                            GuiGraphics graphics = new GuiGraphics();
                            minecraft.screen.render(graphics, mouseX, mouseY, 0);
                            graphics.lines.forEach(System.out::println);
                        } else {
                            mouseX = Integer.parseInt(words[1]);
                            mouseY = Integer.parseInt(words[2]);
                            if (words[0].equals("click")) minecraft.screen.mouseClicked(mouseX, mouseY);
                            else if (words[0].equals("drag")) minecraft.screen.mouseDragged(mouseX, mouseY);
                            else minecraft.screen.mouseReleased(mouseX, mouseY);
                        }
                    }
                    default -> System.out.println(USAGE);
                }
            } catch (IndexOutOfBoundsException | NumberFormatException e) {
                System.out.println(USAGE);
            }
        }
    }
}
