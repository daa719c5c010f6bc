/*
 * Wraps an attribute-modifier consumer so that modifiers on attributes in the DEGRADABLE tag reach
 * it scaled by the stack's integrity, while all other modifiers pass through unchanged.
 */
package dev.midelix.afterwear.common.helper

import dev.midelix.afterwear.api.AfterwearApi.integrity
import dev.midelix.afterwear.api.AfterwearApi.isDegradable
import net.minecraft.class_1320
import net.minecraft.class_1322
import net.minecraft.class_1799
import net.minecraft.class_6880
import org.jetbrains.annotations.ApiStatus
import java.util.function.BiConsumer

@ApiStatus.Internal
object DegradationHelper {

    fun forEachModifierDegraded(
        stack: class_1799,
        consumer: BiConsumer<class_6880<class_1320>, class_1322>,
    ): BiConsumer<class_6880<class_1320>, class_1322> {
        // Non-degradable stacks get the same consumer instance back, unwrapped.
        if (!stack.isDegradable()) return consumer
        return BiConsumer { attribute, modifier ->
            if (attribute.method_40220(DegradationHelperShared.DEGRADABLE)) {
                val degraded = scale(modifier, stack.integrity.toDouble())
                consumer.accept(attribute, degraded)
            } else {
                consumer.accept(attribute, modifier)
            }
        }
    }

    /**
     * Keeps the other two components and multiplies only the value, so 8.0 at integrity 0.5
     * becomes 4.0.
     */
    private fun scale(modifier: class_1322, factor: Double) =
        class_1322(modifier.comp_2447(), modifier.comp_2449() * factor, modifier.comp_2450())
}
