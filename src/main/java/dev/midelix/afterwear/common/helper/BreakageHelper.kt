/*
 * Applies durability damage to stacks under the breakage rules. The Boolean tells the caller
 * whether this path handled the hit: false only for stacks that are not breakable, and true
 * otherwise, including already broken stacks and fully absorbed hits.
 */
package dev.midelix.afterwear.common.helper

import dev.midelix.afterwear.api.AfterwearApi.isBreakable
import dev.midelix.afterwear.api.AfterwearApi.isBroken
import net.minecraft.class_1309
import net.minecraft.class_174
import net.minecraft.class_1792
import net.minecraft.class_1799
import net.minecraft.class_1890
import net.minecraft.class_3218
import net.minecraft.class_3222
import org.jetbrains.annotations.ApiStatus
import java.util.function.Consumer

@ApiStatus.Internal
object BreakageHelper {

    fun hurtAndBreak(
        stack: class_1799, entity: class_1309?,
        level: class_3218, amount: Int,
        consumer: Consumer<class_1792>
    ): Boolean {
        if (!stack.isBreakable()) return false
        if (stack.isBroken()) return true
        // Damage is skipped when the entity reports true from method_56992; a null entity still
        // goes through the damage path.
        if (entity?.method_56992() != true) {
            // Positive damage is reduced by enchantments; a fully absorbed hit leaves the stack untouched
            val finalAmount =
                if (amount <= 0) amount
                else class_1890.method_60117(level, stack, amount)
            // For example, a hit of 3 reduced to 0 leaves the stack unchanged, while zero or
            // negative amounts skip the reduction and are applied as given.
            if (amount > 0 && finalAmount <= 0) return true
            // Negative amounts lower the damage, so damage 10 with amount -4 gives 6.
            val finalDamage = stack.method_7919() + finalAmount
            // The criterion fires only for server players, and only when the damage actually
            // changes.
            if (entity is class_3222 && finalAmount != 0) {
                class_174.field_1185.method_8960(entity, stack, finalDamage)
            }
            stack.method_7974(finalDamage)
            // With max 100, damage 98 and a hit of 2, the total reaches 100 and the consumer gets
            // the item; the stack itself is not removed here.
            if (finalDamage >= stack.method_7936()) {
                consumer.accept(stack.method_7909())
            }
        }
        return true
    }
}
