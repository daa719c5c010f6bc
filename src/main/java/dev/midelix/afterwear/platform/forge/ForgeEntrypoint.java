/*
 * The Forge mod constructor runs common initialisation on both sides. DistExecutor then loads and
 * runs the client entrypoint only on the physical client.
 */
package dev.midelix.afterwear.platform.forge;

import dev.midelix.afterwear.Afterwear;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.fml.common.Mod;

@Mod("afterwear")
public class ForgeEntrypoint {

    public ForgeEntrypoint() {
        Afterwear.INSTANCE.onInitialize();

        DistExecutor.safeRunWhenOn(
                Dist.CLIENT, () -> ForgeClientEntrypoint::init);
    }
}
