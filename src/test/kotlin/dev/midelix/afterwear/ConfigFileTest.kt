/*
 * Checks that starting the mod over a player's partial config file rewrites it with the header,
 * all three tables and each default, keeping a well-typed player value and dropping an ill-typed
 * one.
 */
package dev.midelix.afterwear

import dev.midelix.afterwear.config.CommonConfig
import org.junit.jupiter.api.Assertions.*
import org.junit.jupiter.api.Test
import java.nio.file.Files

class ConfigFileTest {

    @Test
    fun `start writes every table with its defaults and keeps what the player wrote`() {
        Files.createDirectories(CONFIG_FILE.parent)
        // repair_cost_formula is written as the integer 3 where the default is a string, so the
        // test expects the default "M + E" back in both the file and the setting.
        Files.writeString(CONFIG_FILE, "[Breakage]\npass_interactions = false\n[Repair]\nrepair_cost_formula = 3\n")

        Afterwear.onInitialize()

        val text = Files.readString(CONFIG_FILE)
        assertTrue(text.startsWith("#=============[ Afterwear Common Config ]"), text)
        for (line in listOf("[Degradation]", "[Breakage]", "[Repair]", "integrity_formula = \"1 - D^3\"",
            "breakage_blacklist = [\"%wood\", \"%stone\", \"\$leather\"]", "pass_interactions = false",
            "repair_cost_formula = \"M + E\"")) {
            assertTrue(line in text, line)
        }
        assertEquals(false, CommonConfig.PASS_INTERACTIONS.get())
        assertEquals("M + E", CommonConfig.REPAIR_COST_FORMULA.get())
    }
}
