package dev.midelix.afterwear

import dev.midelix.afterwear.platform.fabric.FabricEntrypoint
import dev.midelix.fragmentum.Fragmentum
import dev.midelix.fragmentum.api.config.Configurable
import dev.midelix.fragmentum.api.config.screen.ConfigScreenFactory
import net.minecraft.class_1799
import net.minecraft.class_7923
import net.minecraft.server.MinecraftServer
import java.nio.file.Files
import java.nio.file.Path
import kotlin.math.roundToInt

val CONFIG_FILE: Path = Path.of("config/midelix/afterwear-common.toml")

val server = MinecraftServer()

/** A player's first start: no config file yet, the mod started on Fabric, then the server. */
fun startGame() {
    Files.deleteIfExists(CONFIG_FILE)
    FabricEntrypoint().onInitialize()
    server.method_29741()
}

/** A stack of the item with that id, damaged by the given fraction of its durability. */
fun stack(id: String, wear: Double = 0.0, count: Int = 1): class_1799 =
    class_1799(class_7923.field_41178.method_10223(Fragmentum.parseId(id)), count)
        .also { it.method_7974((it.method_7936() * wear).roundToInt()) }

@Suppress("UNCHECKED_CAST")
fun <T> ConfigScreenFactory.Screen.option(name: String) =
    categories.flatMap { it.options }.first { it.value.name == name }.value as Configurable<T>

/** Runs the block with the setting changed and applied by a /reload, then puts it back. */
fun <T> withSetting(setting: Configurable<T>, value: T, block: () -> Unit) {
    val old = setting.get()
    setting.set(value)
    server.reload()
    try {
        block()
    } finally {
        setting.set(old)
        server.reload()
    }
}
