/*
 * Fabric common entrypoint delegating startup to the Afterwear singleton's onInitialize.
 */
package dev.midelix.afterwear.platform.fabric;

import dev.midelix.afterwear.Afterwear;

import net.fabricmc.api.ModInitializer;

public class FabricEntrypoint implements ModInitializer {

    @Override
    public void onInitialize() {
        Afterwear.INSTANCE.onInitialize();
    }
}
