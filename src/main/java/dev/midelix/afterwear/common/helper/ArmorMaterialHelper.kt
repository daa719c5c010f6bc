/*
 * Lists registry ids with a "$" prefix and turns such a rule back into its class_1741, giving null
 * if parsing or lookup throws.
 */
package dev.midelix.afterwear.common.helper

import dev.midelix.fragmentum.Fragmentum
import net.minecraft.class_1741
import net.minecraft.class_7923

object ArmorMaterialHelper {

    fun listValues(): List<String> =
        class_7923.field_48976.method_10235().map { "$$it" }

    fun valueOf(rule: String): class_1741? =
        runCatching { class_7923.field_48976.method_10223(Fragmentum.parseId(rule.removePrefix("$"))) }.getOrNull()
}
