// Stand-in for the game window: a real GLFW window on GLFW's null platform, with the client's own focus callback.
package net.minecraft;

import static org.lwjgl.glfw.GLFW.*;

public class class_1041 {
    public static final int WIDTH = 854, HEIGHT = 480;
    private final long handle;

    public class_1041(class_310 client) {
        glfwInitHint(GLFW_PLATFORM, GLFW_PLATFORM_NULL);
        if (!glfwInit()) throw new IllegalStateException("GLFW did not start");
        glfwWindowHint(GLFW_CLIENT_API, GLFW_NO_API);
        handle = glfwCreateWindow(WIDTH, HEIGHT, "Minecraft", 0, 0);
        glfwSetWindowFocusCallback(handle, (window, focused) -> client.setWindowActive(focused));
    }

    public long method_4490() { return handle; }
}
