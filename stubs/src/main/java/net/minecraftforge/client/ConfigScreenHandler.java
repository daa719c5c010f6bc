// Stand-in for Forge's ConfigScreenHandler: the config button's screen factory.
package net.minecraftforge.client;

import java.util.function.BiFunction;
import net.minecraft.class_310;
import net.minecraft.class_437;

public final class ConfigScreenHandler {

    public record ConfigScreenFactory(BiFunction<class_310, class_437, class_437> screenFunction) {
    }
}
