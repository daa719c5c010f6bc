/*
 * Hooks two ItemStack methods: damage handling is first offered to BreakageHelper, which can stop
 * the rest of hurtAndBreak. The attribute modifiers returned for an equipment slot are passed
 * through DegradationHelper before any caller sees them.
 */
package dev.midelix.afterwear.mixin;

import com.google.common.collect.Multimap;
import com.llamalad7.mixinextras.injector.ModifyReturnValue;
import com.llamalad7.mixinextras.sugar.Local;

import dev.midelix.afterwear.common.helper.BreakageHelper;
import dev.midelix.afterwear.common.helper.DegradationHelper;

import java.util.function.Consumer;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.item.ItemStack;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(ItemStack.class)
public abstract class MixinItemStack20d1 {

    /**
     * Injects at the isDamageableItem call inside hurtAndBreak, before vanilla applies any damage;
     * cancellable must stay true for ci.cancel to work.
     */
    @Inject(method = "hurtAndBreak", at = @At(
            value = "INVOKE",
            target = "Lnet/minecraft/world/item/ItemStack;isDamageableItem()Z"
    ), cancellable = true)
    private <T extends LivingEntity> void hurtAndBreak$override(int amount, T entity, Consumer<T> onBroken, CallbackInfo ci) {
        // The cast through Object is needed because the mixin class is not an ItemStack at compile
        // time; a true result means the helper handled the damage, so the vanilla remainder is
        // skipped.
        if (!BreakageHelper.INSTANCE.hurtAndBreak((ItemStack) (Object) this, entity, amount)) return;
        ci.cancel();
    }

    @ModifyReturnValue(method = "getAttributeModifiers", at = @At("RETURN"))
    private Multimap<Attribute, AttributeModifier> getAttributeModifiers$modifyReturnValue(Multimap<Attribute, AttributeModifier> original, @Local(argsOnly = true) EquipmentSlot slot) {
        return DegradationHelper.INSTANCE.degradeAttributes((ItemStack) (Object) this, slot, original);
    }
}
