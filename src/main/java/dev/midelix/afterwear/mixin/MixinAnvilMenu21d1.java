/*
 * Reprices material repairs in method_24928. When its method_7878 check passes and
 * RepairHelper.shouldOverrideRepair() is true, a flag is set. The level-cost update then uses
 * RepairHelper.getRepairCost on the stack at index 0 of field_22480 together with field_7776, and
 * the field_49639 component write is skipped. The flag is reset at the head of each call, so both
 * wrappers act only on a check made earlier in that same call.
 */
package dev.midelix.afterwear.mixin;

import com.llamalad7.mixinextras.injector.ModifyExpressionValue;
import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.llamalad7.mixinextras.injector.wrapoperation.WrapOperation;

import dev.midelix.afterwear.common.helper.RepairHelper;

import net.minecraft.class_1661;
import net.minecraft.class_1706;
import net.minecraft.class_1799;
import net.minecraft.class_3914;
import net.minecraft.class_3915;
import net.minecraft.class_3917;
import net.minecraft.class_4861;
import net.minecraft.class_9331;
import net.minecraft.class_9334;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1706.class)
public abstract class MixinAnvilMenu21d1 extends class_4861 {

   @Shadow
   private int field_7776;
   /**
    * Set by the detection hook and read by both wrappers, so it is only meaningful within a single
    * method_24928 call.
    */
   @Unique
   private boolean afterwear$materialRepair;

   public MixinAnvilMenu21d1(
      @Nullable class_3917<?> type,
      int containerId,
      class_1661 inventory,
      class_3914 containerLevelAccess) {
      super(type, containerId, inventory, containerLevelAccess);
   }

   @Inject(
      method = "method_24928",
      at = @At("HEAD")
   )
   private void createResult$onHead(CallbackInfo ci) {
      // Cleared first so that a true value left by an earlier call cannot change a result when the
      // check fails or never runs.
      this.afterwear$materialRepair = false;
   }

   @ModifyExpressionValue(
      method = "method_24928",
      at = @At(
         value = "INVOKE",
         target = "Lnet/minecraft/class_1792;method_7878(Lnet/minecraft/class_1799;Lnet/minecraft/class_1799;)Z"
      )
   )
   private boolean createResult$detectMaterialRepair(boolean original) {
      // Only records the decision and returns the check's own result unchanged, so the original
      // branching is unaffected.
      this.afterwear$materialRepair = original && RepairHelper.INSTANCE.shouldOverrideRepair();
      return original;
   }

   @WrapOperation(
      method = "method_24928",
      at = @At(
         value = "INVOKE",
         target = "Lnet/minecraft/class_3915;method_17404(I)V"
      )
   )
   private void createResult$modifyRepairCost(class_3915 instance, int cost, Operation<Void> original) {
      // Costs of 0 or less pass through untouched even during a material repair, so a cost of 0
      // stays 0 instead of taking a helper price.
      original.call(
         instance,
         this.afterwear$materialRepair && cost > 0
            ? RepairHelper.INSTANCE.getRepairCost(this.field_22480.method_5438(0), this.field_7776)
            : cost
      );
   }

   /**
    * Returning null replaces the setter's result. Other component types, and all writes outside a
    * material repair, still go through the original call.
    */
   @WrapOperation(
      method = "method_24928",
      at = @At(
         value = "INVOKE",
         target = "Lnet/minecraft/class_1799;method_57379(Lnet/minecraft/class_9331;Ljava/lang/Object;)Ljava/lang/Object;"
      )
   )
   private <T> T createResult$preserveRepairCost(
      class_1799 instance, class_9331<? super T> type, T value, Operation<T> original) {
      // Skip writing the repair cost component during a material repair
      return this.afterwear$materialRepair && type == class_9334.field_49639
         ? null
         : original.call(instance, type, value);
   }
}
