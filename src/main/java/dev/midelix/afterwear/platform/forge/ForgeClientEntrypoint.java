/*
 * Client-side Forge startup runs the shared client initialisation. It then registers a factory so
 * the mod's config button opens ConfigScreen on top of the parent screen.
 */
package dev.midelix.afterwear.platform.forge;

import dev.midelix.afterwear.AfterwearClient;
import dev.midelix.afterwear.config.ConfigScreen;

import net.minecraftforge.client.ConfigScreenHandler;
import net.minecraftforge.fml.ModLoadingContext;

public final class ForgeClientEntrypoint {

    public static void init() {
        AfterwearClient.INSTANCE.onInitializeClient();

        ModLoadingContext.get().registerExtensionPoint(ConfigScreenHandler.ConfigScreenFactory.class, ForgeClientEntrypoint::configScreenFactory);
    }

    private static ConfigScreenHandler.ConfigScreenFactory configScreenFactory() {
        return new ConfigScreenHandler.ConfigScreenFactory((client, parent) -> ConfigScreen.INSTANCE.create(parent));
    }
}
