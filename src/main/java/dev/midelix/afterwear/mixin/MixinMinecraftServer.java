/*
 * Clears the common config cache inside the server's method_29741, so values cached before that
 * point are discarded.
 */
package dev.midelix.afterwear.mixin;

import dev.midelix.afterwear.config.CommonConfig;

import net.minecraft.server.MinecraftServer;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(MinecraftServer.class)
public abstract class MixinMinecraftServer {

   /**
    * No ordinal is set, so the hook runs before every invocation of method_49385 in that method.
    */
   @Inject(
      method = "method_29741",
      at = @At(
         value = "INVOKE",
         target = "Lnet/minecraft/server/MinecraftServer;method_49385()Lnet/minecraft/class_2926;"
      )
   )
   private void runServer$onBuildServerStatus(CallbackInfo ci) {
      CommonConfig.Cache.INSTANCE.invalidate();
   }
}
