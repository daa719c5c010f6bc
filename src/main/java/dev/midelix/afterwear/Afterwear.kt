/*
 * Holds the mod's id, version and display name, a logger named after the id, and the common
 * initializer, which only sets up the config.
 */
package dev.midelix.afterwear

import dev.midelix.afterwear.config.CommonConfig
import dev.midelix.fragmentum.Fragmentum
import net.minecraft.class_2960
import org.slf4j.Logger
import org.slf4j.LoggerFactory

@Suppress("MemberVisibilityCanBePrivate")
object Afterwear {

    const val MOD_ID = "afterwear"
    const val MOD_VERSION = "1.2.1"
    const val MOD_FRIENDLY_NAME = "Afterwear"

    val LOGGER: Logger = LoggerFactory.getLogger(MOD_ID)

    /**
     * For example, id("x") passes "afterwear" and "x" to Fragmentum.id.
     */
    fun id(path: String): class_2960 = Fragmentum.id(MOD_ID, path)

    fun onInitialize() {
        CommonConfig.init()
    }
}
