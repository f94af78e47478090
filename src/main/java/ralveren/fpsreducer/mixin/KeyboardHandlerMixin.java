/*
 * Forwards keyboard events from keyPress to KeyInputEventHandler once FpsReducer reports that
 * initialisation is complete.
 */
package ralveren.fpsreducer.mixin;

import ralveren.fpsreducer.FpsReducer;
import ralveren.fpsreducer.handler.KeyInputEventHandler;

import net.minecraft.class_11908;
import net.minecraft.class_309;
import net.minecraft.class_310;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_309.class)
public class KeyboardHandlerMixin {

    @Shadow
    private class_310 field_1678;

    @Inject(method = "keyPress", at = @At("TAIL"))
    private void fireKeyInput(long window, int action, class_11908 keyEvent, CallbackInfo ci) {
        // Events arriving before setup finishes are dropped rather than queued.
        if (!FpsReducer.initComplete) {
            return;
        }

        // Only events for the window handle held by the shadowed client field are passed on at the
        // method's end.
        if (window == this.field_1678.method_22683().method_4490()) {
            KeyInputEventHandler.INSTANCE.onKeyInput(window, action, keyEvent);
        }
    }

    /**
     * Fires at the fourth return statement in keyPress and forwards the event without comparing
     * the window handle.
     */
    @Inject(method = "keyPress", at = @At(value = "RETURN", ordinal = 3))
    private void fireKeyInputAtReturn(long window, int action, class_11908 keyEvent, CallbackInfo ci) {
        if (!FpsReducer.initComplete) {
            return;
        }

        KeyInputEventHandler.INSTANCE.onKeyInput(window, action, keyEvent);
    }
}
