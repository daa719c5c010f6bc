/*
 * Holds the config-driven checks for whether a stack can break and whether it is broken, and adds
 * an integrity line to its tooltip. isBroken depends on the imported API's isBreakable. The
 * tooltip uses the degradation integrity when the stack is degradable and otherwise falls back to
 * a plain broken line.
 */
package dev.midelix.afterwear.common.helper

import dev.midelix.afterwear.api.AfterwearApi.integrity
import dev.midelix.afterwear.api.AfterwearApi.isBreakable
import dev.midelix.afterwear.api.AfterwearApi.isBroken
import dev.midelix.afterwear.api.AfterwearApi.isDegradable
import dev.midelix.afterwear.config.CommonConfig
import net.minecraft.class_124
import net.minecraft.class_1799
import net.minecraft.class_2561
import org.jetbrains.annotations.ApiStatus
import kotlin.math.roundToInt

@ApiStatus.Internal
object BreakageHelperShared {

    /**
     * A stack qualifies only when the rework is enabled, the blacklist does not match it and the
     * whitelist does, so the blacklist wins when both match.
     */
    fun isBreakable(stack: class_1799): Boolean =
        CommonConfig.ENABLE_BREAKAGE_REWORK.get()
            && CommonConfig.Cache.BREAKAGE_BLACKLIST.get().test(stack).not()
            && CommonConfig.Cache.BREAKAGE_WHITELIST.get().test(stack)

    /**
     * Broken means damage at or above max damage, so 250 of 250 counts as broken.
     */
    fun isBroken(stack: class_1799): Boolean =
        stack.isBreakable() && stack.method_7919() >= stack.method_7936()

    fun shouldPassInteraction(stack: class_1799): Boolean =
        CommonConfig.PASS_INTERACTIONS.get() && stack.isBroken()

    fun modifyTooltip(stack: class_1799, original: MutableList<class_2561>): MutableList<class_2561> {
        if (stack.isDegradable()) {
            // The integrity fraction becomes a whole percent, so 0.746 rounds to 75 and is
            // labelled pristine.
            val integrity = (stack.integrity * 100).roundToInt()
            // Inserting at index 1 requires the list to hold at least one line already.
            original.add(1, when {
                integrity >= 75 -> tr ("pristine", integrity, class_124.field_1077)
                integrity >= 25 -> tr ("worn", integrity, class_124.field_1065)
                integrity > 0 -> tr("damaged", integrity, class_124.field_1061)
                else -> tr("broken", integrity, class_124.field_1061)
            })
        } else if (stack.isBroken()) {
            // Broken stacks that are not degradable show 0 with the broken label.
            original.add(1, tr("broken", 0, class_124.field_1061))
        }
        return original
    }

    private fun tr(key: String, integrity: Int, style: class_124): class_2561 =
        class_2561.method_43469("integrity.afterwear.$key", integrity).method_27692(style)
}
