package dev.midelix.afterwear.api

import dev.midelix.afterwear.common.helper.BreakageHelperShared
import dev.midelix.afterwear.common.helper.DegradationHelperShared
import net.minecraft.class_1799

/**
 * Public facade whose members only delegate to the shared helpers. The extensions are members of
 * this object, so callers need `with(AfterwearApi)` or a member import.
 */
object AfterwearApi {

    /**
     * Returns whether this item stack can be degraded.
     */
    fun class_1799.isDegradable(): Boolean {
        return DegradationHelperShared.isDegradable(this)
    }

    /**
     * Returns the degradation of this item stack.
     */
    val class_1799.degradation: Float
        get() = DegradationHelperShared.getDegradation(this)

    /**
     * Returns the remaining integrity value of this item stack.
     */
    val class_1799.integrity: Float
        get() = DegradationHelperShared.getIntegrity(this)

    /**
     * Returns whether this item stack can be broken.
     */
    fun class_1799.isBreakable(): Boolean {
        return BreakageHelperShared.isBreakable(this)
    }

    /**
     * Returns whether this item stack can't be used due to being broken.
     */
    fun class_1799.isBroken(): Boolean {
        return BreakageHelperShared.isBroken(this)
    }

    /**
     * Degrades the destroy speed value of the given stack.
     */
    fun degradeDestroySpeed(stack: class_1799, original: Float): Float {
        // Pass the unmodified speed; the returned value replaces it.
        return DegradationHelperShared.degradeDestroySpeed(stack, original)
    }

    /**
     * Returns whether the interaction with the given stack should pass.
     */
    fun shouldPassInteraction(stack: class_1799): Boolean {
        return BreakageHelperShared.shouldPassInteraction(stack)
    }
}
