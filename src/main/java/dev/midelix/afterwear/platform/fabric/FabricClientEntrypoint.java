/*
 * Fabric client entrypoint that only forwards client initialization to the shared AfterwearClient
 * singleton.
 */
package dev.midelix.afterwear.platform.fabric;

import dev.midelix.afterwear.AfterwearClient;

import net.fabricmc.api.ClientModInitializer;

public class FabricClientEntrypoint implements ClientModInitializer {

    @Override
    public void onInitializeClient() {
        AfterwearClient.INSTANCE.onInitializeClient();
    }
}
