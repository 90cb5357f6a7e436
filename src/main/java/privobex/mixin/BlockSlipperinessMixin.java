/*
 * Injects at the return of class_2248.method_9499. While SlipperyWorld's global flag is on, it
 * replaces the float result with 0.98 for every class_2248, the same figure the item tooltip
 * shows; otherwise the original result passes through unchanged.
 */
package privobex.mixin;

import net.minecraft.class_2248;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import privobex.SlipperyWorld;

@Mixin(class_2248.class)
public class BlockSlipperinessMixin {
    @Inject(method = "method_9499", at = @At("RETURN"), cancellable = true)
    private void makeAllBlocksSlippery(CallbackInfoReturnable<Float> cir) {
        if (SlipperyWorld.isGlobalSlipperyActive()) {
            // Make all blocks as slippery as ice
            cir.setReturnValue(0.98f);
        }
    }
}
