// Stand-in for the game's server: binds the data pack's tags at start and on /reload.
package net.minecraft.server;

import net.minecraft.class_2378;
import net.minecraft.class_2926;
import net.minecraft.class_3324;
import net.minecraft.class_7923;

public class MinecraftServer {

    private final class_3324 playerList = new class_3324();
    private class_2926 status;

    /** Starts the server; this stand-in has no tick loop, so it returns once started. */
    public void method_29741() {
        loadData();
        status = method_49385();
    }

    public class_2926 method_49385() {
        return new class_2926("1.21.1");
    }

    public class_2926 getStatus() {
        return status;
    }

    /** The /reload command: reloads the data pack, then refreshes the players. */
    public void reload() {
        loadData();
        playerList.method_14572();
    }

    private static void loadData() {
        bind(class_7923.field_41190);
        bind(class_7923.field_48976);
        bind(class_7923.field_41178);
    }

    private static <T> void bind(class_2378<T> registry) {
        registry.bindTags(registry.loadTags());
    }
}
