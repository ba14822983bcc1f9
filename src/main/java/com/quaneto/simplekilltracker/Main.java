/*
 * Sets up the kill tracker. It registers the death and join listeners and the kills, setkills and
 * setdeaths executors, writes the default config, sets up the shared FileManager and builds an API
 * that reads counts through it. When enablePlaceholderAPI is true and PlaceholderAPI is running,
 * it also registers a simplekilltracker hook that serves kills, deaths and a rounded kill/death
 * ratio.
 */
package com.quaneto.simplekilltracker;

import com.quaneto.simplekilltracker.api.API;
import com.quaneto.simplekilltracker.commands.Kills;
import com.quaneto.simplekilltracker.commands.SetDeaths;
import com.quaneto.simplekilltracker.commands.SetKills;
import com.quaneto.simplekilltracker.listeners.EntityDeath;
import com.quaneto.simplekilltracker.listeners.PlayerJoin;
import com.quaneto.simplekilltracker.utils.FileManager;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import me.clip.placeholderapi.PlaceholderAPI;
import me.clip.placeholderapi.PlaceholderHook;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * A simple Killtracker plugin
 */

public class Main extends JavaPlugin implements Listener
{
    /**
     * The anonymous placeholder hook reads these fields each time a placeholder is requested, so
     * they must stay set while the hook is registered.
     */
    FileManager manager;
    API api;

    @Override
    public void onEnable()
    {
        // Enable the plugin
        Bukkit.getServer().getLogger().info("[SimpleKillTracker] Enabling the plugin...");

        Bukkit.getServer().getPluginManager().registerEvents(new EntityDeath(), this);
        Bukkit.getServer().getPluginManager().registerEvents(new PlayerJoin(), this);
        this.getCommand("kills").setExecutor(new Kills());
        this.getCommand("setkills").setExecutor(new SetKills());
        this.getCommand("setdeaths").setExecutor(new SetDeaths());

        // Create and load configs
        saveDefaultConfig();
        manager = FileManager.getFileManager();
        api = new API();
        manager.setup(this);

        boolean addedPlaceholders = false;

        // getBoolean yields false when the key is absent, so the hook stays off unless the config
        // turns it on.
        if(getConfig().getBoolean("enablePlaceholderAPI"))
        {
            // Hook into PlaceholderAPI
            if(Bukkit.getPluginManager().isPluginEnabled("PlaceholderAPI")) {
                addedPlaceholders = PlaceholderAPI.registerPlaceholderHook("simplekilltracker", new PlaceholderHook() {
                    @Override
                    public String onPlaceholderRequest(Player p, String id) {
                        // Without a player there is no UUID to look up, so every placeholder
                        // answers 0.
                        if (p == null) return "0";

                        if (id.equalsIgnoreCase("kills")) {
                            return String.valueOf(api.getKills(p));
                        } else if (id.equalsIgnoreCase("deaths")) {
                            return String.valueOf(api.getDeaths(p));
                        } else if (id.equalsIgnoreCase("kdr")) {
                            // With no deaths the ratio is just the kill count
                            int deaths = api.getDeaths(p);
                            // With 7 kills and 3 deaths, 7/3 = 2.333... rounds to 2.33; with 5
                            // kills and 0 deaths the result is 5.0.
                            return String.valueOf(round(deaths == 0 ? api.getKills(p) : (double) api.getKills(p) / deaths));
                        }

                        // An unrecognised identifier returns null, so PlaceholderAPI treats that
                        // placeholder as unhandled.
                        return null;
                    }
                });

                // Only a successful registration is logged; a refused one passes silently.
                if(addedPlaceholders)
                {
                    Bukkit.getServer().getLogger().info("[SimpleKillTracker] Successfully hooked into PlaceholderAPI!");
                }
            }
        }

        Bukkit.getServer().getLogger().info("[SimpleKillTracker] Enabled SimpleKillTracker v" + getDescription().getVersion() + "!");
    }

    @Override
    public void onDisable()
    {
        Bukkit.getServer().getLogger().info("[SimpleKillTracker] Disabling the plugin...");

        saveDefaultConfig();

        // Unload/disable

        manager = null;
        api = null;

        Bukkit.getServer().getLogger().info("[SimpleKillTracker] Disabling SimpleKillTracker v" + getDescription().getVersion() + "!");
    }

    private double round(double value)
    {
        // Locale.ROOT makes the decimal separator a dot, so Double.valueOf can parse the text. The
        // pattern keeps at most two decimals, uses DecimalFormat's default half-even rounding and
        // drops trailing zeros, so 2.50 becomes 2.5.
        DecimalFormat df = new DecimalFormat("###.##", new DecimalFormatSymbols(Locale.ROOT));
        return Double.valueOf(df.format(value));
    }
}
