/*
 * Reports whether the repair rework is enabled and computes a repair cost from the configured
 * expression. The expression is given the material count and the size of the stack's method_58657
 * result.
 */
package dev.midelix.afterwear.common.helper

import dev.midelix.afterwear.config.CommonConfig
import net.minecraft.class_1799
import org.jetbrains.annotations.ApiStatus

@ApiStatus.Internal
object RepairHelper {

    fun shouldOverrideRepair(): Boolean =
        CommonConfig.ENABLE_REPAIR_REWORK.get()

    /**
     * The Double result is truncated toward zero, so 3.9 gives 3.
     */
    fun getRepairCost(stack: class_1799, materialCount: Int): Int =
        CommonConfig.Cache.REPAIR_COST_EXPRESSION.get()
            .evaluate(materialCount.toDouble(), stack.method_58657().method_57541().toDouble())
            .toInt()
}
