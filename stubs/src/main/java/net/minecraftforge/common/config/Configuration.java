// Stand-in for Forge's Configuration, in a plain text file.
package net.minecraftforge.common.config;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Configuration {
    private final File file;
    private final Map<String, ConfigCategory> categories = new LinkedHashMap<>();

    public Configuration(File file) {
        this.file = file;
        try {
            ConfigCategory category = null;
            for (String line : file.exists() ? Files.readAllLines(file.toPath(), StandardCharsets.UTF_8) : new ArrayList<String>()) {
                line = line.trim();
                int equals = line.indexOf('=');
                if (line.endsWith("{")) {
                    category = getCategory(line.substring(0, line.length() - 1).trim());
                } else if (category != null && equals > 0) {
                    String name = line.substring(0, equals);
                    // Forge writes a type letter and colon before each name; this format has none.
                    category.properties.put(name, new Property(name, line.substring(equals + 1), false));
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private Property get(String category, String name, String defaultValue) {
        return getCategory(category).properties.computeIfAbsent(name, n -> new Property(n, defaultValue, true));
    }

    /**
     * Drops the comment; Forge keeps it on the property and writes it to the file.
     */
    public boolean getBoolean(String name, String category, boolean defaultValue, String comment) {
        String value = get(category, name, String.valueOf(defaultValue)).getString();
        return value.equalsIgnoreCase("true") || (!value.equalsIgnoreCase("false") && defaultValue);
    }

    /**
     * The comment is dropped too, and the bounds are not kept on the property as Forge does.
     */
    public int getInt(String name, String category, int defaultValue, int minValue, int maxValue, String comment) {
        try {
            return Math.max(minValue, Math.min(maxValue, Integer.parseInt(get(category, name, String.valueOf(defaultValue)).getString())));
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    public String getString(String name, String category, String defaultValue, String comment) {
        return get(category, name, defaultValue).getString();
    }

    public ConfigCategory getCategory(String category) {
        return categories.computeIfAbsent(category, c -> new ConfigCategory());
    }

    public boolean hasChanged() {
        return categories.values().stream().anyMatch(c -> c.properties.values().stream().anyMatch(p -> p.changed));
    }

    public void save() {
        List<String> lines = new ArrayList<>();
        categories.forEach((name, category) -> {
            lines.add(name + " {");
            for (Property property : category.properties.values()) {
                lines.add("    " + property.getName() + "=" + property.getString());
                property.changed = false;
            }
            lines.add("}");
        });
        try {
            file.getParentFile().mkdirs();
            Files.write(file.toPath(), lines, StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Override
    public String toString() {
        return file.getAbsolutePath();
    }
}
