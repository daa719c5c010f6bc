/*
 * Turns configuration strings into predicates over item stacks. The list form parses each entry on
 * its own and wraps the results in a composite that matches when any entry matches, so a bad entry
 * drops only itself. The single form picks the rule kind from the first character. Any exception
 * thrown while parsing yields the never-matching fallback. No rule holds mutable state.
 */
package dev.midelix.afterwear.common

import dev.midelix.afterwear.common.helper.ArmorMaterialHelper
import dev.midelix.fragmentum.Fragmentum

import java.util.function.Predicate

import net.minecraft.class_1738
import net.minecraft.class_1741
import net.minecraft.class_1792
import net.minecraft.class_1799
import net.minecraft.class_1831
import net.minecraft.class_1832
import net.minecraft.class_1834
import net.minecraft.class_6862
import net.minecraft.class_7923
import net.minecraft.class_7924

interface ItemRule : Predicate<class_1799> {

    companion object {

        /**
         * An empty list gives a composite with no rules, which matches no stack.
         */
        fun parse(input: List<String>): ItemRule {
            val list = input.map { parse(it) }
            return CompositeRule(list)
        }

        // Prefixes: '#' item tag, '$' armor material, '%' tool tier, '@' item category, otherwise an item id.
        // Anything that fails to parse becomes a rule that matches nothing.
        fun parse(input: String): ItemRule = runCatching<ItemRule> {
            // An empty string has no first character and so takes the item-id branch. For '%' and
            // '@', the rest is uppercased before the lookup by name, so "%iron" looks up IRON.
            when (input.firstOrNull()) {
                '#' -> TagRule(class_6862.method_40092(class_7924.field_41197, Fragmentum.parseId(input.substring(1))))
                '$' -> MaterialRule(ArmorMaterialHelper.valueOf(input))
                '%' -> TierRule(class_1834.valueOf(input.substring(1).uppercase()))
                '@' -> CategoryRule(ItemCategory.valueOf(input.substring(1).uppercase()))
                else -> DirectRule(class_7923.field_41178.method_10223(Fragmentum.parseId(input)))
            }
        }.getOrNull() ?: FallbackRule
    }

    private data class DirectRule(val item: class_1792) : ItemRule {
        override fun test(stack: class_1799): Boolean = stack.method_31574(item)
    }

    private data class TagRule(val tagKey: class_6862<class_1792>) : ItemRule {
        override fun test(stack: class_1799): Boolean = stack.method_31573(tagKey)
    }

    private data class MaterialRule(val material: class_1741?) : ItemRule {
        /**
         * A stack matches only when its item is a class_1738 whose material equals this one.
         */
        override fun test(stack: class_1799): Boolean =
            stack.method_7909().let { it is class_1738 && it.method_7686() == material }
    }

    private data class TierRule(val tier: class_1832) : ItemRule {
        override fun test(stack: class_1799): Boolean =
            stack.method_7909().let { it is class_1831 && it.method_8022() == tier }
    }

    private data class CategoryRule(val category: ItemCategory) : ItemRule {
        override fun test(stack: class_1799): Boolean = category.test(stack)
    }

    private data class CompositeRule(val rules: List<ItemRule>) : ItemRule {
        /**
         * Returns at the first rule that matches.
         */
        override fun test(stack: class_1799): Boolean = rules.any { it.test(stack) }
    }

    /**
     * A single shared rule that rejects every stack.
     */
    private object FallbackRule : ItemRule {
        override fun test(stack: class_1799): Boolean = false
    }
}
