/*
 * NeoForge loads this for the afterwear mod on both sides, and its constructor just runs the
 * shared Afterwear initialization.
 */
package dev.midelix.afterwear.platform.neoforge;

import dev.midelix.afterwear.Afterwear;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;

@Mod("afterwear")
public class NeoforgeEntrypoint {

    public NeoforgeEntrypoint(IEventBus eventBus) {
        Afterwear.INSTANCE.onInitialize();
    }
}
