/*
 * Defines the degradable attribute tag and the config checks for degradation. It turns stack
 * damage into a degradation fraction from 0 to 1 and maps that fraction through the configured
 * integrity expression. That integrity then scales destroy speed here and attribute modifiers in
 * DegradationHelper.
 */
package dev.midelix.afterwear.common.helper

import dev.midelix.afterwear.Afterwear
import dev.midelix.afterwear.api.AfterwearApi.degradation
import dev.midelix.afterwear.api.AfterwearApi.integrity
import dev.midelix.afterwear.api.AfterwearApi.isDegradable
import dev.midelix.afterwear.config.CommonConfig
import net.minecraft.class_1320
import net.minecraft.class_1799
import net.minecraft.class_3532
import net.minecraft.class_6862
import net.minecraft.class_7924
import org.jetbrains.annotations.ApiStatus

@ApiStatus.Internal
object DegradationHelperShared {

    val DEGRADABLE: class_6862<class_1320> = class_6862.method_40092(class_7924.field_41251, Afterwear.id("degradable"))

    fun isDegradable(stack: class_1799): Boolean =
        CommonConfig.ENABLE_DEGRADATION.get()
            && CommonConfig.Cache.DEGRADATION_BLACKLIST.get().test(stack).not()
            && CommonConfig.Cache.DEGRADATION_WHITELIST.get().test(stack)

    fun getDegradation(stack: class_1799): Float {
        val maxDmg = stack.method_7936().toFloat()
        // Items without a positive max damage count as undegraded, which also avoids a zero-width
        // range.
        if (maxDmg <= 0) return 0f
        // Damage 30 of 120 maps to 0.25, and values outside the range are clamped to 0 or 1.
        return class_3532.method_37958(stack.method_7919().toFloat(), 0f, maxDmg, 0f, 1f)
    }

    /**
     * Nothing here clamps the result, so its range depends wholly on the configured expression.
     */
    fun getIntegrity(stack: class_1799): Float =
        CommonConfig.Cache.INTEGRITY_EXPRESSION.get()
            .evaluate(stack.degradation.toDouble())
            .toFloat()

    /**
     * A destroy speed of 8 at integrity 0.5 becomes 4.
     */
    fun degradeDestroySpeed(stack: class_1799, original: Float): Float =
        if (stack.isDegradable()) original * stack.integrity
        else original
}
