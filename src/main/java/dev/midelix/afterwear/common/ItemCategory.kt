/*
 * Sorts item stacks into armor, weapons and tools by the runtime type of the stack's item. Each
 * constant is itself a Predicate that delegates to its lambda.
 */
package dev.midelix.afterwear.common

import net.minecraft.class_1738
import net.minecraft.class_1787
import net.minecraft.class_1799
import net.minecraft.class_1820
import net.minecraft.class_1829
import net.minecraft.class_1831
import net.minecraft.class_1835
import net.minecraft.class_9362
import java.util.function.Predicate

enum class ItemCategory(
    val predicate: Predicate<class_1799>,
) : Predicate<class_1799> {

    ARMOR({
        it.method_7909() is class_1738
    }),

    WEAPONS({
        it.method_7909() is class_1829 || it.method_7909() is class_1835 || it.method_7909() is class_9362
    }),

    /**
     * Items of class_1831 that are also class_1829 are left out here, so they match WEAPONS and
     * not TOOLS.
     */
    TOOLS({
        (it.method_7909() is class_1831 && it.method_7909() !is class_1829) || it.method_7909() is class_1820 || it.method_7909() is class_1787
    });

    override fun test(stack: class_1799) = predicate.test(stack)
}
