/*
 * Hooks class_309's onKey at two exit points and passes each key event's window, key, scancode,
 * action and modifiers to the shared KeyInputEventHandler.INSTANCE. Both hooks do nothing until
 * FpsReducer.initComplete is true, so earlier events are dropped.
 */
package ralveren.fpsreducer.mixin;

import ralveren.fpsreducer.FpsReducer;
import ralveren.fpsreducer.handler.KeyInputEventHandler;

import net.minecraft.class_309;
import net.minecraft.class_310;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_309.class)
public class KeyboardMixin {
    /**
     * Shadowed, so it reads the target instance's own field.
     */
    @Shadow
    private class_310 field_1678;

    // Forwards key input that reached the end of onKey, only for the client's own window
    @Inject(method = "onKey", at = @At(value="TAIL"))
    private void fireKeyInput(long window, int key, int scancode, int action, int modifiers, CallbackInfo ci) {
        // Returns before touching the handler while setup is unfinished.
        if (!FpsReducer.initComplete)
            return;

        // Handle obtained through field_1678; events with any other window handle are not
        // forwarded.
        if (window == this.field_1678.method_22683().method_4490())
            KeyInputEventHandler.INSTANCE.onKeyInput(window, key, scancode, action, modifiers);
    }

    // Forwards key input that leaves onKey through its fourth return
    @Inject(method = "onKey", at = @At(value="RETURN", ordinal = 3))
    private void fireKeyInputAtReturn(long window, int key, int scancode, int action, int modifiers, CallbackInfo ci) {
        // Same guard as the tail hook, but no window comparison follows.
        if (!FpsReducer.initComplete)
            return;

        KeyInputEventHandler.INSTANCE.onKeyInput(window, key, scancode, action, modifiers);
    }
}
