// The loader's part for runs here: starts the mods on the class path as Fabric, Forge or NeoForge
// would, starts the stand-in server once and opens the mod's config screen as the mods list does.
package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.terraformersmc.modmenu.api.ModMenuApi;
import dev.midelix.fragmentum.api.config.screen.ConfigScreenFactory;
import java.lang.reflect.Constructor;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.function.UnaryOperator;
import java.util.stream.Stream;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_437;
import net.minecraft.server.MinecraftServer;
import net.minecraftforge.client.ConfigScreenHandler;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.fml.ModLoadingContext;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.Type;
import org.objectweb.asm.tree.ClassNode;

public final class Launcher {

    /** Run under the agent, with fabric, forge or neoforge. */
    public static void main(String[] args) throws Exception {
        MinecraftServer server = new MinecraftServer();
        class_437 screen = start(args[0], server);
        System.out.println("Started on " + args[0] + "; server " + server.getStatus().version() + " is up");
        try (Stream<Path> files = Files.walk(Path.of("config"))) {
            files.filter(Files::isRegularFile).forEach(file -> System.out.println("Config file: " + file.toAbsolutePath()));
        }
        ConfigScreenFactory.Screen config = (ConfigScreenFactory.Screen) screen;
        System.out.println("Config screen: " + config.getTitle() + " (back to " + config.parent.getTitle() + ")");
        for (ConfigScreenFactory.Category category : config.categories) {
            System.out.println("  [" + category.name + "]");
            for (ConfigScreenFactory.Option<?> option : category.options) {
                int suggestions = option.getSuggestions().size();
                System.out.println("    " + option.value.getName() + " = " + option.value.get()
                        + (suggestions > 0 ? "  (dropdown: " + suggestions + " suggestions)" : "")
                        + (option.getHint() != null ? "  - " + option.getHint() : ""));
            }
        }
    }

    public static class_437 start(String loader, MinecraftServer server) throws Exception {
        UnaryOperator<class_437> configScreen = switch (loader) {
            case "fabric" -> fabric();
            case "forge" -> forge();
            case "neoforge" -> neoforge();
            default -> throw new IllegalArgumentException("Unknown loader " + loader + ": fabric, forge or neoforge");
        };
        // Every mod is constructed before the server starts, so the tags are bound after the mods'
        // initialisers have run.
        server.method_29741();
        return configScreen.apply(new class_437(class_2561.method_43470("Mods")));
    }

    private static UnaryOperator<class_437> fabric() throws Exception {
        List<JsonObject> mods = Agent.mods();
        for (Object entrypoint : entrypoints(mods, "main")) {
            ((ModInitializer) entrypoint).onInitialize();
        }
        for (Object entrypoint : entrypoints(mods, "client")) {
            ((ClientModInitializer) entrypoint).onInitializeClient();
        }
        // Only the first modmenu entrypoint is used, so this opens a single config screen; Mod
        // Menu keeps one factory per mod.
        return ((ModMenuApi) entrypoints(mods, "modmenu").get(0)).getModConfigScreenFactory()::create;
    }

    private static List<Object> entrypoints(List<JsonObject> mods, String kind) throws Exception {
        List<Object> entrypoints = new ArrayList<>();
        for (JsonObject mod : mods) {
            JsonObject declared = mod.has("entrypoints") ? mod.getAsJsonObject("entrypoints") : new JsonObject();
            for (var name : declared.has(kind) ? declared.getAsJsonArray(kind) : List.<JsonElement>of()) {
                entrypoints.add(Class.forName(name.getAsString()).getConstructor().newInstance());
            }
        }
        return entrypoints;
    }

    private static UnaryOperator<class_437> forge() throws Exception {
        // Forge takes the dist from how the game was launched; here the client is forced before
        // any mod class is constructed.
        DistExecutor.dist = net.minecraftforge.api.distmarker.Dist.CLIENT;
        for (Class<?> modClass : modClasses("META-INF/mods.toml", net.minecraftforge.fml.common.Mod.class)) {
            modClass.getConstructor().newInstance();
        }
        return parent -> ModLoadingContext.get().getExtensionPoint(ConfigScreenHandler.ConfigScreenFactory.class)
                .orElseThrow().screenFunction().apply(new class_310(), parent);
    }

    private static UnaryOperator<class_437> neoforge() throws Exception {
        IEventBus bus = BusBuilder.builder().build();
        List<Class<?>> modClasses = modClasses("META-INF/neoforge.mods.toml", Mod.class);
        // One container, named after the first @Mod class found, serves every mod class here,
        // where NeoForge gives each mod id its own container.
        ModContainer container = new ModContainer(modClasses.get(0).getAnnotation(Mod.class).value());
        for (Class<?> modClass : modClasses) {
            if (List.of(modClass.getAnnotation(Mod.class).dist()).contains(Dist.CLIENT)) {
                Constructor<?> constructor = modClass.getConstructors()[0];
                // Any constructor parameter other than the bus or the container receives
                // Dist.CLIENT here; NeoForge also accepts its FMLModContainer and rejects other
                // types.
                constructor.newInstance(Stream.of(constructor.getParameterTypes())
                        .map(type -> type == IEventBus.class ? bus : type == ModContainer.class ? container : Dist.CLIENT).toArray());
            }
        }
        return parent -> container.getCustomExtension(IConfigScreenFactory.class).orElseThrow().createScreen(container, parent);
    }

    /** The @Mod classes in the class folder of the mods.toml, read with ASM so that no other class loads. */
    private static List<Class<?>> modClasses(String descriptor, Class<?> annotation) throws Exception {
        String modAnnotation = Type.getDescriptor(annotation);
        List<Class<?>> classes = new ArrayList<>();
        // Only the first descriptor on the class path is found, and classes are sought two folders
        // above it, so this works for a class folder but not for a jar.
        try (Stream<Path> files = Files.walk(Path.of(ClassLoader.getSystemResource(descriptor).toURI()).getParent().getParent())) {
            for (Path file : files.filter(file -> file.toString().endsWith(".class")).toList()) {
                ClassNode node = new ClassNode();
                new ClassReader(Files.readAllBytes(file)).accept(node, ClassReader.SKIP_CODE);
                if (node.visibleAnnotations != null && node.visibleAnnotations.stream()
                        .anyMatch(a -> a.desc.equals(modAnnotation))) {
                    classes.add(Class.forName(node.name.replace('/', '.')));
                }
            }
        }
        return classes;
    }
}
