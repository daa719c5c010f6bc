/*
 * Checks item rule parsing and the compiled integrity formula after one startGame for the class.
 * Each entry kind is tried on one item it should match and one it should not; a malformed entry
 * should match nothing without spoiling the rest of its list, and a formula with a syntax error
 * should evaluate to 0.
 */
package dev.midelix.afterwear

import dev.midelix.afterwear.common.ItemRule
import dev.midelix.afterwear.config.CommonConfig
import org.junit.jupiter.api.Assertions.*
import org.junit.jupiter.api.BeforeAll
import org.junit.jupiter.api.Test

class RulesTest {

    companion object {
        @JvmStatic
        @BeforeAll
        fun start() = startGame()
    }

    @Test
    fun `each kind of entry matches what it names and not another item`() {
        for ((entry, matched, other) in listOf(
            Triple("#minecraft:swords", "iron_sword", "diamond_pickaxe"),
            Triple("\$diamond", "diamond_chestplate", "leather_chestplate"),
            Triple("%wood", "wooden_sword", "stone_sword"),
            Triple("@weapons", "trident", "shears"),
            Triple("minecraft:mace", "mace", "trident"),
            Triple("stick", "stick", "diamond"),
        )) {
            val rule = ItemRule.parse(entry)
            assertTrue(rule.test(stack(matched)), entry)
            assertFalse(rule.test(stack(other)), entry)
        }
    }

    @Test
    fun `a malformed entry matches nothing and the rest of its list still matches`() {
        assertFalse(ItemRule.parse(listOf("%plastic", "minecraft:Bad Id")).test(stack("wooden_sword")))
        assertTrue(ItemRule.parse(listOf("%plastic", "minecraft:Bad Id", "stick")).test(stack("stick")))
    }

    @Test
    fun `the integrity formula is compiled from the config and a malformed one counts as 0`() {
        val integrity = CommonConfig.Cache.INTEGRITY_EXPRESSION.get()
        assertEquals(1.0, integrity.evaluate(0.0))
        // 0.5 cubed is 0.125, so the default 1 - D^3 gives 0.875.
        assertEquals(0.875, integrity.evaluate(0.5))
        assertEquals(0.0, integrity.evaluate(0.5, 1.0))

        // The unclosed parenthesis makes the formula malformed, and the setting is restored and
        // reloaded after the block.
        withSetting(CommonConfig.INTEGRITY_FORMULA, "1 - (D^3") {
            assertEquals(0.0, CommonConfig.Cache.INTEGRITY_EXPRESSION.get().evaluate(0.5))
        }
    }
}
