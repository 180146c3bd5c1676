package tornetro.extrafeatures;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/**
 * Starts the mod through the launcher in a class loader of its own, so each game begins on a new host,
 * and plays the launcher's lines, returning what they print.
 */
class Game {
    final ClassLoader loader;
    final String started;
    private final Method play;

    /**
     * Starts on gameDir with these lines of the config file's "Settings" category.
     */
    static Game start(File gameDir, String... settings) throws Exception {
        new File(gameDir, "config").mkdirs();
        // Each setting becomes one line of the block, so start(dir, "a=true") writes "Settings
        // {\na=true\n}\n".
        Files.write(new File(gameDir, "config/Extra_features.cfg").toPath(), ("Settings {\n" + String.join("\n", settings) + "\n}\n").getBytes());
        return new Game(gameDir);
    }

    Game(File gameDir) throws Exception {
        List<URL> urls = new ArrayList<>();
        // Under Surefire the test class path is in its own property; otherwise the JVM's class
        // path is used.
        for (String entry : System.getProperty("surefire.test.class.path", System.getProperty("java.class.path")).split(File.pathSeparator)) {
            urls.add(new File(entry).toURI().toURL());
        }
        // The parent sits above the system loader, so every mod and game class, statics included,
        // loads afresh for each Game.
        loader = new URLClassLoader(urls.toArray(new URL[0]), ClassLoader.getSystemClassLoader().getParent()) {
            @Override
            protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
                // LWJGL's native library loads once a JVM, so all games share its classes.
                return name.startsWith("org.lwjgl.") ? ClassLoader.getSystemClassLoader().loadClass(name) : super.loadClass(name, resolve);
            }
        };
        Class<?> main = loader.loadClass("net.minecraft.client.main.Main");
        play = main.getMethod("play", String.class);
        // Whatever start prints is kept in started.
        started = capture(() -> main.getMethod("start", File.class, File.class).invoke(null, gameDir, new File("target/classes")));
    }

    String play(String... lines) throws Exception {
        return capture(() -> {
            for (String line : lines) {
                // Lines run in order. An exception from one line stops the rest.
                play.invoke(null, line);
            }
        });
    }

    private interface Action {
        void run() throws Exception;
    }

    private static String capture(Action action) throws Exception {
        PrintStream out = System.out;
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        // Autoflush, so nothing printed is left behind in the stream.
        System.setOut(new PrintStream(buffer, true));
        try {
            action.run();
        } finally {
            // Restored in finally, so a failing line never leaves System.out redirected.
            System.setOut(out);
        }
        // Echoed after capture, so the test log still shows the output.
        out.print(buffer);
        return buffer.toString();
    }
}
