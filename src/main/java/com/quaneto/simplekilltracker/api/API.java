/*
 * Reads and writes each player's kill and death counts in the FileManager's data config under
 * data.<uuid>.kills and data.<uuid>.deaths; a missing entry reads as 0.
 */
package com.quaneto.simplekilltracker.api;

import com.quaneto.simplekilltracker.utils.FileManager;

import org.bukkit.entity.Player;

/**
 * An API to get kills, deaths and to set them
 * For Developers
 */

public class API
{

    FileManager manager;

    public API()
    {
        manager = FileManager.getFileManager();
    }

    // Getters

    public int getKills(Player p)
    {
        return manager.getDataConfig().getInt("data." + p.getUniqueId() + ".kills");
    }

    public int getDeaths(Player p)
    {
        return manager.getDataConfig().getInt("data." + p.getUniqueId() + ".deaths");
    }

    // Setters

    public void setKills(Player p, int kills)
    {
        // Every set saves to disk and reloads at once, so a PvP death in EntityDeath writes the
        // file twice.
        manager.getDataConfig().set("data." + p.getUniqueId() + ".kills", kills);
        manager.saveDataConfig();
        manager.reloadDataConfig();
    }

    public void setDeaths(Player p, int deaths)
    {
        manager.getDataConfig().set("data." + p.getUniqueId() + ".deaths", deaths);
        manager.saveDataConfig();
        manager.reloadDataConfig();
    }
}
