// Stand-in for Bukkit's YAML configuration.
package org.bukkit.configuration.file;

import java.io.*;
import java.nio.file.Files;
import java.util.*;

import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration
{
    /**
     * Keys stay flat, dots included, where Bukkit nests dotted paths into sections.
     */
    Map<String, Object> map = new HashMap<>();

    public static YamlConfiguration loadConfiguration(File file)
    {
        YamlConfiguration config = new YamlConfiguration();
        try { config.map.putAll(new Yaml().load(Files.readString(file.toPath()))); }
        catch(IOException e) {} // No file, no keys
        return config;
    }

    public void save(File file) throws IOException { Files.writeString(file.toPath(), new Yaml().dump(map)); }

    public void set(String path, Object value) { map.put(path, value); }
    public int getInt(String path) { return (int)map.getOrDefault(path, 0); }
    public boolean getBoolean(String path) { return (boolean)map.getOrDefault(path, false); }
}
