// Stand-in for Bukkit's FileConfiguration, handed on to the served YamlConfiguration.
package org.bukkit.configuration.file;

import java.io.*;

import org.bspfsystems.yamlconfiguration.file.YamlConfiguration;

public class FileConfiguration {

    private final YamlConfiguration yaml;

    public FileConfiguration(File file, YamlConfiguration defaults) {
        yaml = YamlConfiguration.loadConfiguration(file);
        yaml.setDefaults(defaults);
    }

    /**
     * This returns the configuration itself, where Bukkit returns a separate options object.
     */
    public FileConfiguration options() { return this; }
    public void copyDefaults(boolean value) { yaml.getOptions().setCopyDefaults(value); }
    public String getString(String path) { return yaml.getString(path); }
    public boolean getBoolean(String path) { return yaml.getBoolean(path); }
    public void set(String path, Object value) { yaml.set(path, value); }

    public void save(File file) throws IOException {
        file.getParentFile().mkdirs();
        yaml.save(file);
    }
}
