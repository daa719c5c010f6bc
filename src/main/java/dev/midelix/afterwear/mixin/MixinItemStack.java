/*
 * Hooks class_1799 so three interaction methods stop at their start with a fixed result when
 * BreakageHelperShared.shouldPassInteraction approves the stack. Destroy speed and tooltip lines
 * pass through the degradation and breakage helpers after vanilla computes them.
 */
package dev.midelix.afterwear.mixin;

import com.llamalad7.mixinextras.injector.ModifyReturnValue;

import dev.midelix.afterwear.common.helper.BreakageHelperShared;
import dev.midelix.afterwear.common.helper.DegradationHelperShared;

import java.util.List;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1271;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1838;
import net.minecraft.class_1937;
import net.minecraft.class_2561;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1799.class)
public abstract class MixinItemStack {

    @Inject(method = "method_7920", at = @At("HEAD"), cancellable = true)
    private void onInteract(class_1657 player, class_1309 entity, class_1268 hand, CallbackInfoReturnable<class_1269> info) {
        // Mixin merges this class into class_1799, so the double cast through Object reaches the
        // target instance; each handler below repeats it.
        var self = (class_1799) (Object) this;
        // When the helper says no, the original method runs untouched; otherwise setReturnValue
        // cancels it before any of its body executes.
        if (!BreakageHelperShared.INSTANCE.shouldPassInteraction(self)) return;
        info.setReturnValue(class_1269.field_5811);
    }

    @Inject(method = "method_7913", at = @At("HEAD"), cancellable = true)
    private void onUse(class_1937 level, class_1657 player, class_1268 hand, CallbackInfoReturnable<class_1271<class_1799>> info) {
        var self = (class_1799) (Object) this;
        if (!BreakageHelperShared.INSTANCE.shouldPassInteraction(self)) return;
        // The result wraps self, so the caller gets this same stack back.
        info.setReturnValue(class_1271.method_22430(self));
    }

    @Inject(method = "method_7981", at = @At("HEAD"), cancellable = true)
    private void onUseOn(class_1838 context, CallbackInfoReturnable<class_1269> info) {
        var self = (class_1799) (Object) this;
        if (!BreakageHelperShared.INSTANCE.shouldPassInteraction(self)) return;
        info.setReturnValue(class_1269.field_5811);
    }

    @ModifyReturnValue(method = "method_7924", at = @At("RETURN"))
    private float getDestroySpeed$modifyReturnValue(float original) {
        var self = (class_1799) (Object) this;
        // At RETURN the helper sees the already computed speed, and whatever it returns replaces
        // it.
        return DegradationHelperShared.INSTANCE.degradeDestroySpeed(self, original);
    }

    @ModifyReturnValue(method = "method_7950", at = @At("RETURN"))
    private List<class_2561> getTooltipLines$modifyReturnValue(List<class_2561> original) {
        var self = (class_1799) (Object) this;
        // The helper receives the finished tooltip list, and its return value is what callers get.
        return BreakageHelperShared.INSTANCE.modifyTooltip(self, original);
    }
}
