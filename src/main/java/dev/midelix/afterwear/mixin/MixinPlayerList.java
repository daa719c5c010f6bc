/*
 * Drops CommonConfig's cached state at the tail of class_3324.method_14572, only after the
 * original body has fully run.
 */
package dev.midelix.afterwear.mixin;

import dev.midelix.afterwear.config.CommonConfig;

import net.minecraft.class_3324;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_3324.class)
public abstract class MixinPlayerList {

    @Inject(method = "method_14572", at = @At("TAIL"))
    private void reloadResources$onTail(CallbackInfo ci) {
        CommonConfig.Cache.INSTANCE.invalidate();
    }
}
