/*
 * Builds the in-game options screen for the common config, with one category per config section
 * and a control for each option. It also supplies the suggestion lists for the dropdown list
 * options. The screen edits the same Configurable objects declared in CommonConfig.
 */
package dev.midelix.afterwear.config

import dev.midelix.afterwear.Afterwear
import dev.midelix.afterwear.common.ItemCategory
import dev.midelix.afterwear.common.helper.ArmorMaterialHelper
import dev.midelix.fragmentum.api.config.screen.ConfigScreenFactory

import net.minecraft.class_1834
import net.minecraft.class_2561
import net.minecraft.class_437
import net.minecraft.class_7923

object ConfigScreen {

    fun create(parent: class_437): class_437 {
        val factory = ConfigScreenFactory.create(Afterwear.MOD_ID)
        // Formula and list options get anyReloadHint while checkboxes do not; attribute lists take
        // suggestions from listAttributes, and item lists take them from listItemRules.
        return factory.createScreen()
            .title(class_2561.method_43470("Afterwear Options"))
            .category(factory.category("degradation")
                .option(factory.checkBoxOption(CommonConfig.ENABLE_DEGRADATION))
                .option(factory.stringFieldOption(CommonConfig.INTEGRITY_FORMULA).anyReloadHint())
                .option(factory.dropdownStringListOption(CommonConfig.DEGRADATION_ATTRIBUTES, ::listAttributes).anyReloadHint())
                .option(factory.dropdownStringListOption(CommonConfig.DEGRADATION_WHITELIST, ::listItemRules).anyReloadHint())
                .option(factory.dropdownStringListOption(CommonConfig.DEGRADATION_BLACKLIST, ::listItemRules).anyReloadHint()))
            .category(factory.category("breakage")
                .option(factory.checkBoxOption(CommonConfig.ENABLE_BREAKAGE_REWORK))
                .option(factory.checkBoxOption(CommonConfig.PASS_INTERACTIONS))
                .option(factory.dropdownStringListOption(CommonConfig.BREAKAGE_WHITELIST, ::listItemRules).anyReloadHint())
                .option(factory.dropdownStringListOption(CommonConfig.BREAKAGE_BLACKLIST, ::listItemRules).anyReloadHint()))
            .category(factory.category("repair")
                .option(factory.checkBoxOption(CommonConfig.ENABLE_REPAIR_REWORK))
                .option(factory.stringFieldOption(CommonConfig.REPAIR_COST_FORMULA).anyReloadHint()))
            .build(parent)
    }

    /**
     * Offers each id from field_41190.method_10235 in its toString form.
     */
    private fun listAttributes(): List<String> = class_7923.field_41190
        .method_10235().map(Any::toString)

    // Suggestions: @category, armor materials, %tool material, #item tag, then plain item ids
    private fun listItemRules(): List<String> = ItemCategory.entries
        .map { "@${it.name.lowercase()}" }.plus(ArmorMaterialHelper.listValues())
        .plus(class_1834.entries.map { "%${it.name.lowercase()}" })
        .plus(class_7923.field_41178.method_40273().map { "#${it.comp_327()}" }.toList())
        .plus(class_7923.field_41178.method_10235().map(Any::toString))

}
