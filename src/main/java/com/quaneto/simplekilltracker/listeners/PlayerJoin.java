package com.quaneto.simplekilltracker.listeners;

import com.quaneto.simplekilltracker.api.API;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

/**
 * A player who joins with no record gets one with 0 kills and 0 deaths
 */

public class PlayerJoin implements Listener
{
    API api = new API();

    @EventHandler
    public void onPlayerJoin(PlayerJoinEvent e)
    {
        Player p = e.getPlayer();
        // Zero and zero covers a player without a record; rewriting an existing 0 and 0 changes
        // nothing.
        if(api.getKills(p) == 0 && api.getDeaths(p) == 0)
        {
            api.setKills(p, 0);
            api.setDeaths(p, 0);
        }
    }
}
