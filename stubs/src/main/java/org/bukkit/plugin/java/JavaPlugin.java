// Stand-in for Bukkit's plugin base class and description.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.Files;
import java.util.*;

import org.bukkit.command.Command;
import org.bukkit.configuration.file.YamlConfiguration;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin
{
    public static Map<String, String> yml = new Yaml().load(JavaPlugin.class.getResourceAsStream("/plugin.yml"));
    Map<String, Command> commands = new HashMap<>();
    File config = new File(getDataFolder(), "config.yml");

    public abstract void onEnable();

    public abstract void onDisable();

    public JavaPlugin getDescription() { return this; }
    public String getVersion() { return yml.get("version"); }
    public File getDataFolder() { return new File("plugins", yml.get("name")); }
    /**
     * Makes a command for any name, where Bukkit gives null for names missing from plugin.yml.
     */
    public Command getCommand(String name) { return commands.computeIfAbsent(name, key -> new Command()); }

    public void saveDefaultConfig()
    {
        config.getParentFile().mkdirs();
        try { Files.copy(getClass().getResourceAsStream("/config.yml"), config.toPath()); }
        catch(IOException e) {} // One is there already
    }

    public YamlConfiguration getConfig() { return YamlConfiguration.loadConfiguration(config); }
}
