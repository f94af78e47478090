// Stand-in for the game's translations: the one key the mod looks up, in English.
package net.minecraft.client.resources.language;

import java.util.Map;

public class I18n {
    private static final Map<String, String> ENGLISH = Map.of("options.off", "OFF");

    public static String m_118938_(String key, Object... args) { return String.format(ENGLISH.getOrDefault(key, key), args); }
}
