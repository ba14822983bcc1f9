/*
 * Holds one shared YAML document for data.yml. setup must run first: it places the file in the
 * plugin's data folder and loads it. Callers then read and change getDataConfig and call
 * saveDataConfig to write it back. A failed save is logged, not thrown.
 */
package com.quaneto.simplekilltracker.utils;

import java.io.File;
import java.io.IOException;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Loads and saves data.yml, which holds the kills and deaths of each player
 */

public class FileManager
{
    static FileManager manager = new FileManager();

    File dataFile;
    YamlConfiguration dataConfig;

    public static FileManager getFileManager()
    {
        return manager;
    }

    public void setup(JavaPlugin plugin)
    {
        dataFile = new File(plugin.getDataFolder(), "data.yml");
        reloadDataConfig();
    }

    public YamlConfiguration getDataConfig()
    {
        return dataConfig;
    }

    public void saveDataConfig()
    {
        try
        {
            dataConfig.save(dataFile);
        }
        catch(IOException e)
        {
            Bukkit.getServer().getLogger().severe("[SimpleKillTracker] Could not save " + e);
        }
    }

    public void reloadDataConfig()
    {
        // Replaces the document, so a reference taken from an earlier getDataConfig misses later
        // reloads.
        dataConfig = YamlConfiguration.loadConfiguration(dataFile);
    }
}
