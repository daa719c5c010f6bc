/*
 * Before class_1472.method_5992 runs, looks up the stack in the interacting player's hand and,
 * when BreakageHelperShared.shouldPassInteraction accepts it, cancels the method with
 * class_1269.field_5811.
 */
package dev.midelix.afterwear.mixin;

import dev.midelix.afterwear.common.helper.BreakageHelperShared;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1472;
import net.minecraft.class_1657;
import net.minecraft.class_1799;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1472.class)
public abstract class MixinSheep {

    @Inject(method = "method_5992", at = @At(value = "HEAD"), cancellable = true)
    private void mobInteract$onHead(final class_1657 player, final class_1268 hand, final CallbackInfoReturnable<class_1269> cir) {
        // The check uses the hand's stack rather than the sheep, so the same rule as the
        // item-stack hooks applies here.
        class_1799 stack = player.method_5998(hand);
        if (!BreakageHelperShared.INSTANCE.shouldPassInteraction(stack)) return;
        cir.setReturnValue(class_1269.field_5811);
    }
}
