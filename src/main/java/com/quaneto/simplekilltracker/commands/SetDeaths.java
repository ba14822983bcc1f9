package com.quaneto.simplekilltracker.commands;

import org.bukkit.entity.Player;

/**
 * Sets the deaths of an online player
 */

public class SetDeaths extends SetKills
{
    /**
     * Keeps SetKills' argument checks and reply, storing deaths instead.
     */
    @Override
    String set(Player p, int count)
    {
        api.setDeaths(p, count);
        return "deaths";
    }
}
