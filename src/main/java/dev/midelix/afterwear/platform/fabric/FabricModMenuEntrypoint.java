/*
 * Gives Mod Menu a factory that calls ConfigScreen.INSTANCE.create whenever a config screen is
 * requested for this mod.
 */
package dev.midelix.afterwear.platform.fabric;

import com.terraformersmc.modmenu.api.ConfigScreenFactory;
import com.terraformersmc.modmenu.api.ModMenuApi;

import dev.midelix.afterwear.config.ConfigScreen;

public class FabricModMenuEntrypoint implements ModMenuApi {

    @Override
    public ConfigScreenFactory<?> getModConfigScreenFactory() {
        return ConfigScreen.INSTANCE::create;
    }
}
