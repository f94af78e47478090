// Stand-in for Fabric Loader: reads fabric.mod.json and its mixins config, runs the client entrypoints and applies the mixins.
package net.fabricmc.loader;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import net.fabricmc.api.ClientModInitializer;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.Type;
import org.objectweb.asm.tree.AnnotationNode;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

public final class Loader {
    private static final Map<String, List<Object>> ENTRYPOINTS = new HashMap<>();
    private static final List<Applied> MIXINS = new ArrayList<>();

    public static void load() throws Exception {
        JsonObject mod = read("fabric.mod.json");
        for (Map.Entry<String, JsonElement> entry : mod.getAsJsonObject("entrypoints").entrySet())
            for (JsonElement name : entry.getValue().getAsJsonArray())
                ENTRYPOINTS.computeIfAbsent(entry.getKey(), k -> new ArrayList<>()).add(Class.forName(name.getAsString()).getConstructor().newInstance());
        for (JsonElement file : mod.getAsJsonArray("mixins")) {
            JsonObject config = read(file.getAsString());
            for (JsonElement name : config.getAsJsonArray("client")) addMixin(config.get("package").getAsString() + "." + name.getAsString());
        }
        for (Object entrypoint : getEntrypoints("client")) ((ClientModInitializer) entrypoint).onInitializeClient();
    }

    public static List<Object> getEntrypoints(String key) { return ENTRYPOINTS.getOrDefault(key, List.of()); }

    private static JsonObject read(String resource) throws IOException {
        try (Reader reader = new InputStreamReader(Loader.class.getResourceAsStream("/" + resource), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        }
    }

    private static void addMixin(String name) throws Exception {
        ClassNode node = new ClassNode();
        try (InputStream in = Loader.class.getResourceAsStream("/" + name.replace('.', '/') + ".class")) {
            new ClassReader(in).accept(node, ClassReader.SKIP_CODE);
        }
        // Each mixin class is instantiated once here. Real Mixin never creates mixin objects.
        Object mixin = Class.forName(name).getConstructor().newInstance();
        for (AnnotationNode annotation : node.invisibleAnnotations)
            if (annotation.desc.equals(Type.getDescriptor(Mixin.class)))
                for (Object type : (List<?>) annotation.values.get(annotation.values.indexOf("value") + 1))
                    MIXINS.add(new Applied(Class.forName(((Type) type).getClassName()), mixin));
    }

    @SuppressWarnings("unchecked")
    public static <R> R inject(Object target, String method, String point, int ordinal, R result, Object... args) {
        try {
            for (Applied applied : MIXINS) {
                if (!applied.target().isInstance(target)) continue;
                for (Method handler : applied.mixin().getClass().getDeclaredMethods()) {
                    Inject inject = handler.getAnnotation(Inject.class);
                    if (inject == null || !Arrays.asList(inject.method()).contains(method)
                            || Arrays.stream(inject.at()).noneMatch(at -> at.value().equals(point) && (at.ordinal() < 0 || at.ordinal() == ordinal))) continue;
                    for (Field shadow : applied.mixin().getClass().getDeclaredFields())
                        if (shadow.isAnnotationPresent(Shadow.class)) {
                            Field field = applied.target().getDeclaredField(shadow.getName());
                            field.setAccessible(true);
                            shadow.setAccessible(true);
                            shadow.set(applied.mixin(), field.get(target));
                        }
                    CallbackInfo info = result == null ? new CallbackInfo(method, inject.cancellable()) : new CallbackInfoReturnable<>(method, inject.cancellable(), result);
                    Object[] handlerArgs = Arrays.copyOf(args, args.length + 1);
                    handlerArgs[args.length] = info;
                    handler.setAccessible(true);
                    handler.invoke(applied.mixin(), handlerArgs);
                    if (info instanceof CallbackInfoReturnable) result = ((CallbackInfoReturnable<R>) info).getReturnValue();
                }
            }
            return result;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private record Applied(Class<?> target, Object mixin) {}
}
