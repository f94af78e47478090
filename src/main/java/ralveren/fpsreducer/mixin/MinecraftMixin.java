/*
 * Hooks two client methods so FpsReducer sees each call to setScreen and can replace the framerate
 * limit the client reads; both hooks do nothing until FpsReducer.initComplete is set.
 */
package ralveren.fpsreducer.mixin;

import ralveren.fpsreducer.FpsReducer;
import ralveren.fpsreducer.handler.GuiOpenEventHandler;

import net.minecraft.class_310;
import net.minecraft.class_437;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_310.class)
public class MinecraftMixin {

    /**
     * Runs at the head of setScreen, so the handler sees the requested screen before the client
     * switches to it.
     */
    @Inject(method = "setScreen", at = @At("HEAD"))
    private void handleGuiOpenEvent(class_437 screen, CallbackInfo ci) {
        if (!FpsReducer.initComplete) {
            return;
        }

        GuiOpenEventHandler.INSTANCE.onGuiOpenEvent(screen);
    }

    /**
     * Hands the client the frame limit of FpsReducer.getFrameLimit; ignored until initialisation
     * completes.
     */
    @Inject(method = "getFramerateLimit", at = @At("RETURN"), cancellable = true)
    private void reduceFramerateLimit(CallbackInfoReturnable<Integer> cir) {
        if (!FpsReducer.initComplete) {
            return;
        }

        // The client's own limit is passed in, and whatever getFrameLimit returns becomes the
        // method's result.
        cir.setReturnValue(FpsReducer.getFrameLimit(cir.getReturnValue()));
    }
}
