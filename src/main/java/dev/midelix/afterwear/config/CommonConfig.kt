/*
 * Declares the common config options and registers them with the config builder once, when the
 * object first initializes. It also keeps parsed forms of the formula and list options in lazily
 * computed caches. Options are read through Configurable.get, while Cache turns the raw strings
 * into Expression and ItemRule values on first use. After those options change, calling
 * Cache.invalidate makes the next get reparse them; otherwise the old parsed values keep being
 * returned.
 */
package dev.midelix.afterwear.config

import dev.midelix.afterwear.Afterwear
import dev.midelix.afterwear.common.Expression
import dev.midelix.afterwear.common.ItemRule
import dev.midelix.afterwear.common.helper.DegradationHelperShared
import dev.midelix.fragmentum.api.common.tags.TagPostProcessors
import dev.midelix.fragmentum.api.config.ConfigBuilder
import dev.midelix.fragmentum.api.config.Configurable

object CommonConfig {

    val ENABLE_DEGRADATION: Configurable<Boolean>

    val INTEGRITY_FORMULA: Configurable<String>

    val DEGRADATION_ATTRIBUTES: Configurable<List<String>>

    val DEGRADATION_WHITELIST: Configurable<List<String>>

    val DEGRADATION_BLACKLIST: Configurable<List<String>>

    val ENABLE_BREAKAGE_REWORK: Configurable<Boolean>

    val PASS_INTERACTIONS: Configurable<Boolean>

    val BREAKAGE_WHITELIST: Configurable<List<String>>

    val BREAKAGE_BLACKLIST: Configurable<List<String>>

    val ENABLE_REPAIR_REWORK: Configurable<Boolean>

    val REPAIR_COST_FORMULA: Configurable<String>

    object Cache {

        // Clears all six parsed caches so each rebuilds from the current option values on its next
        // get; a cache added below needs a line here too.
        fun invalidate() {
            INTEGRITY_EXPRESSION.invalidate()
            DEGRADATION_WHITELIST.invalidate()
            DEGRADATION_BLACKLIST.invalidate()
            BREAKAGE_BLACKLIST.invalidate()
            BREAKAGE_WHITELIST.invalidate()
            REPAIR_COST_EXPRESSION.invalidate()
        }

        // Compiles the integrity formula with the variable name D, which the default 1 - D^3 uses.
        val INTEGRITY_EXPRESSION: Cacheable<Expression> = Cacheable {
            Expression.compile(INTEGRITY_FORMULA, "D")
        }

        // Names inside Cache shadow the outer options, so the raw list is reached through the
        // qualified CommonConfig.DEGRADATION_WHITELIST.
        val DEGRADATION_WHITELIST: Cacheable<ItemRule> = Cacheable {
            ItemRule.parse(CommonConfig.DEGRADATION_WHITELIST.get())
        }

        val DEGRADATION_BLACKLIST: Cacheable<ItemRule> = Cacheable {
            ItemRule.parse(CommonConfig.DEGRADATION_BLACKLIST.get())
        }

        val BREAKAGE_WHITELIST: Cacheable<ItemRule> = Cacheable {
            ItemRule.parse(CommonConfig.BREAKAGE_WHITELIST.get())
        }

        val BREAKAGE_BLACKLIST: Cacheable<ItemRule> = Cacheable {
            ItemRule.parse(CommonConfig.BREAKAGE_BLACKLIST.get())
        }

        // Compiles the repair cost formula with the variables M and E, matching the default M + E.
        val REPAIR_COST_EXPRESSION: Cacheable<Expression> = Cacheable {
            Expression.compile(REPAIR_COST_FORMULA, "M", "E")
        }

    }

    /**
     * Runs once, on first access to the object; each option is defined between the pushCategory
     * and popCategory of its section, and buildCommon comes only after all of them are defined.
     */
    init {
        val builder = ConfigBuilder.create("midelix/afterwear-common.toml")
        builder.comment(
            "=============[ Afterwear Common Config ]============",
            " Please prefer editing the config through the in-game ",
            " configuration menu (available via the mods list), as",
            " it includes many hints and quality-of-life improvements!",
            "====================================================",
        )
        builder.pushCategory("Degradation")
        ENABLE_DEGRADATION = builder.define("enable_degradation", true)
        INTEGRITY_FORMULA = builder
            .defineString("integrity_formula", "1 - D^3")
        DEGRADATION_ATTRIBUTES = builder
            .defineList("degradation_attributes", listOf(
                "minecraft:generic.attack_damage",
                "minecraft:generic.armor",
                "minecraft:generic.armor_toughness"))
        DEGRADATION_WHITELIST = builder
            .defineList("degradation_whitelist", listOf("@armor", "@weapons", "@tools"))
        DEGRADATION_BLACKLIST = builder
            .defineList("degradation_blacklist", emptyList())
        builder.popCategory()
        builder.pushCategory("Breakage")
        ENABLE_BREAKAGE_REWORK = builder.define("enable_breakage_rework", true)
        PASS_INTERACTIONS = builder.define("pass_interactions", true)
        BREAKAGE_WHITELIST = builder
            .defineList("breakage_whitelist", listOf("@armor", "@weapons", "@tools"))
        BREAKAGE_BLACKLIST = builder
            .defineList("breakage_blacklist", listOf("%wood", "%stone", "\$leather"))
        builder.popCategory()
        builder.pushCategory("Repair")
        ENABLE_REPAIR_REWORK = builder.define("enable_repair_rework", true)
        REPAIR_COST_FORMULA = builder
            .defineString("repair_cost_formula", "M + E")
        builder.popCategory()
        builder.buildCommon(Afterwear.MOD_ID)
        TagPostProcessors.register(DegradationHelperShared.DEGRADABLE, DEGRADATION_ATTRIBUTES)
    }

    /**
     * Its body is empty; calling it triggers the object's init block if it has not run yet, so the
     * config is defined and built at that point.
     */
    internal fun init() {}

}
