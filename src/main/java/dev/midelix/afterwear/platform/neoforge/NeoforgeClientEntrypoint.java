/*
 * Client-only NeoForge entry point whose constructor runs the shared client initialization first,
 * then registers a factory under IConfigScreenFactory so NeoForge can build the config screen when
 * asked.
 */
package dev.midelix.afterwear.platform.neoforge;

import dev.midelix.afterwear.AfterwearClient;
import dev.midelix.afterwear.config.ConfigScreen;

import net.minecraft.class_437;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;

@Mod(value = "afterwear", dist = Dist.CLIENT)
public class NeoforgeClientEntrypoint {

    public NeoforgeClientEntrypoint(ModContainer container) {
        AfterwearClient.INSTANCE.onInitializeClient();
        container.registerExtensionPoint(
                IConfigScreenFactory.class,
                NeoforgeClientEntrypoint::createConfigScreen);
    }

    /**
     * Ignores the container and hands the parent to ConfigScreen, which builds the returned
     * class_437.
     */
    private static class_437 createConfigScreen(ModContainer container, class_437 parent) {
        return ConfigScreen.INSTANCE.create(parent);
    }
}
