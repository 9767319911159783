// Stand-in for Forge 1.12.2's Configuration: boolean settings in categories, read from and written to a config file.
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
    public static final String CATEGORY_GENERAL = "general";
    private final File file;
    private final Map<String, Map<String, String>> categories = new LinkedHashMap<>();
    private boolean changed;

    public Configuration(File file) {
        this.file = file;
        if (!file.exists()) return;
        try {
            Map<String, String> category = null;
            for (String line : Files.readAllLines(file.toPath(), StandardCharsets.UTF_8)) {
                line = line.trim();
                if (line.endsWith("{")) category = categories.computeIfAbsent(line.substring(0, line.length() - 1).trim(), k -> new LinkedHashMap<>());
                else if (line.equals("}")) category = null;
                else if (category != null && line.startsWith("B:") && line.contains("="))
                    category.put(line.substring(2, line.indexOf('=')), line.substring(line.indexOf('=') + 1));
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** The saved value, or the default, which is added when absent. */
    public boolean getBoolean(String name, String category, boolean defaultValue, String comment) {
        Map<String, String> values = categories.computeIfAbsent(category, k -> new LinkedHashMap<>());
        if (!values.containsKey(name)) {
            values.put(name, Boolean.toString(defaultValue));
            changed = true;
        }
        return Boolean.parseBoolean(values.get(name));
    }

    public boolean hasChanged() {
        return changed;
    }

    public void save() {
        List<String> lines = new ArrayList<>();
        lines.add("# Configuration file");
        categories.forEach((category, values) -> {
            lines.add("");
            lines.add(category + " {");
            // The comment given to getBoolean is never written; Forge writes it above the value.
            values.forEach((name, value) -> lines.add("    B:" + name + "=" + value));
            lines.add("}");
        });
        try {
            file.getParentFile().mkdirs();
            Files.write(file.toPath(), lines, StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        changed = false;
    }
}
