/*
 * Starts the game once for the class through startGame and checks what wear does to items: mining
 * speed, attack modifiers, tooltip, breakage, passed interactions and anvil repair, and when a
 * whitelist change takes effect. Settings changed through withSetting are reloaded back after
 * their block, and the whitelist test restores its own value, so later tests see the earlier
 * values again. After all tests, Agent.FAILURES must be empty.
 */
package dev.midelix.afterwear

import dev.midelix.afterwear.api.AfterwearApi.isBroken
import dev.midelix.afterwear.api.AfterwearApi.isDegradable
import dev.midelix.afterwear.config.CommonConfig
import dev.midelix.afterwear.config.ConfigScreen
import dev.midelix.fragmentum.api.config.screen.ConfigScreenFactory
import net.minecraft.*
import net.minecraft.server.MinecraftServer
import org.junit.jupiter.api.Assertions.*
import org.junit.jupiter.api.AfterAll
import org.junit.jupiter.api.BeforeAll
import org.junit.jupiter.api.Test
import standin.Agent

class GameplayTest {

    companion object {
        @JvmStatic
        @BeforeAll
        fun start() = startGame()

        @JvmStatic
        @AfterAll
        fun noMixinFailed() = assertEquals(emptyList<String>(), Agent.FAILURES)
    }

    private val level = class_3218()
    private val player = class_3222()
    private val hand = class_1268.MAIN_HAND

    @Test
    fun `a worn tool mines slower and a stick does not change`() {
        // The default formula 1 - D^3 at D = 0.5 gives 1 - 0.125 = 0.875, so the pickaxe's 8
        // should fall to 7.0, within 0.01 for float rounding.
        assertEquals(8 * 0.875, stack("diamond_pickaxe", 0.5).method_7924().toDouble(), 0.01)
        assertEquals(1f, stack("stick").method_7924())
    }

    @Test
    fun `a worn sword deals less damage while attack damage is a degradable attribute`() {
        val sword = stack("diamond_sword", 0.5)
        val bySlot = mutableMapOf<String, Double>()
        val byGroup = mutableMapOf<String, Double>()
        fun read() {
            sword.method_57354(class_1304.MAINHAND) { attribute, modifier -> bySlot[attribute.id().path()] = modifier.comp_2449() }
            sword.method_60617(class_9274.MAINHAND) { attribute, modifier -> byGroup[attribute.id().path()] = modifier.comp_2449() }
        }
        read()
        // 6 × 0.875 = 5.25 at half wear, while attack speed is compared exactly, so it must come
        // through unscaled.
        assertEquals(6 * 0.875, bySlot["generic.attack_damage"]!!, 0.01)
        assertEquals(bySlot, byGroup)
        assertEquals(-2.4, bySlot["generic.attack_speed"])

        withSetting(CommonConfig.DEGRADATION_ATTRIBUTES, listOf("minecraft:generic.armor")) {
            read()
            assertEquals(6.0, bySlot["generic.attack_damage"])
            assertEquals(6.0, byGroup["generic.attack_damage"])
        }
    }

    @Test
    fun `the tooltip shows integrity in colour at line 1`() {
        // Wear 0.8 gives about 1 - 0.512 = 0.488, shown as 49%; wear 0.95 gives about 1 - 0.857 =
        // 0.14, shown as 14%; the colour goes from dark green to gold to red as integrity drops.
        for ((wear, text, colour) in listOf(
            Triple(0.0, "Pristine (100% integrity)", class_124.field_1077),
            Triple(0.8, "Worn (49% integrity)", class_124.field_1065),
            Triple(0.95, "Damaged (14% integrity)", class_124.field_1061),
            Triple(1.0, "Broken (0% integrity)", class_124.field_1061),
        )) {
            val line = stack("diamond_sword", wear).method_7950()[1]
            assertEquals(text, line.string)
            assertEquals(colour, line.style)
        }
    }

    @Test
    fun `a breakable item stays broken, the blacklisted breaks and unbreaking absorbs a hit`() {
        var breaks = 0
        val sword = stack("diamond_sword", 0.999)
        // Two hits of 5 on a sword at 0.999 wear: the first should reach full damage and count one
        // break, the second none, and the stack must stay non-empty at maximum damage.
        repeat(2) { sword.method_7956(5, level, player, { breaks++ }) }
        assertEquals(1, breaks)
        assertEquals(sword.method_7936(), sword.method_7919())
        assertFalse(sword.isEmpty)
        assertTrue(sword.isBroken())

        // A wooden sword matches the default blacklist entry %wood, so it should break outright:
        // the stack empties and the break count reaches 2.
        val wooden = stack("wooden_sword", 0.99)
        wooden.method_7956(5, level, player, { breaks++ })
        assertTrue(wooden.isEmpty)
        assertEquals(2, breaks)

        val unbreaking = stack("diamond_sword").apply { method_57379(class_9334.ENCHANTMENTS, class_9304(mapOf(class_2960("minecraft", "unbreaking") to 1))) }
        unbreaking.method_7956(1, level, player, { breaks++ })
        assertEquals(0, unbreaking.method_7919())
    }

    @Test
    fun `broken items pass their interactions unless pass_interactions is off`() {
        val sword = stack("diamond_sword", 1.0)
        player.setItemInHand(hand, stack("shears", 1.0))
        fun interact(result: class_1269) {
            val sheep = class_1472(level)
            assertEquals(listOf(result, result, result, result), listOf(sword.method_7913(level, player, hand).result,
                sword.method_7981(class_1838()), sword.method_7920(player, sheep, hand), sheep.method_5992(player, hand)))
            assertEquals(result == class_1269.SUCCESS, sheep.sheared)
        }
        interact(class_1269.field_5811)
        withSetting(CommonConfig.PASS_INTERACTIONS, false) { interact(class_1269.SUCCESS) }
    }

    @Test
    fun `anvil material repair costs M + E and keeps the prior work penalty`() {
        fun repair(): Pair<Int, Int> {
            val sword = stack("diamond_sword", 1.0)
            sword.method_57379(class_9334.ENCHANTMENTS, class_9304(mapOf(class_2960("minecraft", "sharpness") to 1, class_2960("minecraft", "mending") to 1)))
            sword.method_57379(class_9334.field_49639, 1)
            val anvil = class_1706(0, class_1661())
            anvil.field_22480.setItem(0, sword)
            anvil.field_22480.setItem(1, stack("diamond", count = 3))
            anvil.method_24928()
            return anvil.cost.get() to anvil.result.get(class_9334.field_49639, 0)
        }
        assertEquals(5 to 1, repair())
        withSetting(CommonConfig.ENABLE_REPAIR_REWORK, false) { assertEquals(4 to 3, repair()) }
    }

    @Test
    fun `a whitelist changed on the config screen applies at the next reload or server start`() {
        val screen = ConfigScreen.create(class_437(class_2561.method_43470("Mods"))) as ConfigScreenFactory.Screen
        val whitelist = screen.option<List<String>>("degradation_whitelist")
        val old = whitelist.get()
        val sword = stack("diamond_sword")
        assertTrue(sword.isDegradable())

        // Setting the option alone should leave the sword degradable; only the reload after it is
        // expected to apply the armour-only whitelist.
        whitelist.set(listOf("@armor"))
        assertTrue(sword.isDegradable())
        server.reload()
        assertFalse(sword.isDegradable())

        whitelist.set(old)
        MinecraftServer().method_29741()
        assertTrue(sword.isDegradable())
    }
}
