/*
 * Starts the mod under the loader named by each subclass, with the config file deleted first so
 * its existence proves this start wrote it. The screen the Launcher returns must list three
 * categories in order, save a changed option into the file, and leave Agent.FAILURES empty.
 */
package dev.midelix.afterwear

import dev.midelix.fragmentum.api.config.screen.ConfigScreenFactory
import net.minecraft.server.MinecraftServer
import org.junit.jupiter.api.Assertions.*
import org.junit.jupiter.api.Test
import standin.Agent
import standin.Launcher
import java.nio.file.Files

/** Each loader starts in a JVM of its own, as a game does. */
abstract class LoaderTest(private val loader: String) {

    @Test
    fun `the loader starts the mod, whose config screen saves a changed option`() {
        Files.deleteIfExists(CONFIG_FILE)

        val screen = Launcher.start(loader, MinecraftServer()) as ConfigScreenFactory.Screen

        assertTrue(Files.exists(CONFIG_FILE))
        assertEquals(listOf("degradation", "breakage", "repair"), screen.categories.map { it.name })
        screen.option<Boolean>("pass_interactions").set(false)
        screen.save()
        assertTrue("pass_interactions = false" in Files.readString(CONFIG_FILE))
        assertEquals(emptyList<String>(), Agent.FAILURES)
    }
}

class FabricLoaderTest : LoaderTest("fabric")

class ForgeLoaderTest : LoaderTest("forge")

class NeoforgeLoaderTest : LoaderTest("neoforge")
