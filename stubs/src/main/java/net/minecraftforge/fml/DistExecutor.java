// Stand-in for Forge's DistExecutor: runs code on the dist that the loader started.
package net.minecraftforge.fml;

import java.util.function.Supplier;
import net.minecraftforge.api.distmarker.Dist;

public final class DistExecutor {

    /** The dist this game runs as; the loader sets it before constructing mods. */
    public static Dist dist = Dist.DEDICATED_SERVER;

    public interface SafeRunnable extends Runnable {
    }

    public static void safeRunWhenOn(Dist dist, Supplier<SafeRunnable> toRun) {
        if (dist == DistExecutor.dist) {
            toRun.get().run();
        }
    }
}
