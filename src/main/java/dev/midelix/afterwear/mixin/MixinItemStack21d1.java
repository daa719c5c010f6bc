/*
 * Routes item damage and modifier iteration for this stack through helpers. In method_7956, just
 * before the method_7963 call, BreakageHelper.hurtAndBreak receives the stack, player, level,
 * amount and break callback, and a true result cancels the rest of the method. In method_57354 and
 * method_60617, the consumer argument is swapped for the one that
 * DegradationHelper.forEachModifierDegraded builds from this stack. Callers' consumers therefore
 * receive only what that wrapper passes on.
 */
package dev.midelix.afterwear.mixin;

import dev.midelix.afterwear.common.helper.BreakageHelper;
import dev.midelix.afterwear.common.helper.DegradationHelper;

import java.util.function.BiConsumer;
import java.util.function.Consumer;

import net.minecraft.class_1320;
import net.minecraft.class_1322;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_6880;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.ModifyVariable;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1799.class)
public abstract class MixinItemStack21d1 {

   @Inject(
      method = "method_7956",
      at = @At(
         value = "INVOKE",
         target = "Lnet/minecraft/class_1799;method_7963()Z"
      ),
      cancellable = true
   )
   private void hurtAndBreak$override(
      int amount, class_3218 level, class_3222 player, Consumer<class_1792> onBreak, CallbackInfo ci) {
      class_1799 self = (class_1799)(Object)this;
      // A false result lets the original code continue at the method_7963 call, while a true
      // result skips everything after it.
      if (BreakageHelper.INSTANCE.hurtAndBreak(self, player, level, amount, onBreak)) {
         ci.cancel();
      }
   }

   /**
    * Index 2 with argsOnly selects the BiConsumer parameter. Swapping it at HEAD means every entry
    * the method reports goes through the helper's consumer.
    */
   @ModifyVariable(
      method = "method_57354",
      at = @At("HEAD"),
      index = 2,
      argsOnly = true
   )
   private BiConsumer<class_6880<class_1320>, class_1322> forEachModifierBySlot$modifyConsumer(BiConsumer<class_6880<class_1320>, class_1322> consumer) {
      class_1799 self = (class_1799)(Object)this;
      return DegradationHelper.INSTANCE.forEachModifierDegraded(self, consumer);
   }

   @ModifyVariable(
      method = "method_60617",
      at = @At("HEAD"),
      index = 2,
      argsOnly = true
   )
   private BiConsumer<class_6880<class_1320>, class_1322> forEachModifierBySlotGroup$modifyConsumer(BiConsumer<class_6880<class_1320>, class_1322> consumer) {
      class_1799 self = (class_1799)(Object)this;
      return DegradationHelper.INSTANCE.forEachModifierDegraded(self, consumer);
   }
}
