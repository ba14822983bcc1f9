package com.quaneto.simplekilltracker.listeners;

import com.quaneto.simplekilltracker.api.API;
import com.quaneto.simplekilltracker.utils.FileManager;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.EntityDeathEvent;

/**
 * When a player dies, check how to kill this player. If another player is killing this player, deaths and kills will be added. Else, only deaths will be added.
 */

public class EntityDeath implements Listener
{

    FileManager manager;
    API api;

    public EntityDeath()
    {
        manager = FileManager.getFileManager();
        api = new API();
    }

    @EventHandler
    public void onEntityDeath(EntityDeathEvent e)
    {

        // Only count player deaths

        if(e.getEntity() instanceof Player p)
        {
            Player killer = p.getKiller();
            EntityDamageEvent ede = p.getLastDamageCause();
            EntityDamageEvent.DamageCause dc = ede == null ? null : ede.getCause();

            // Check if its a pvp kill
            if((dc == EntityDamageEvent.DamageCause.ENTITY_ATTACK || dc == EntityDamageEvent.DamageCause.CUSTOM || dc == EntityDamageEvent.DamageCause.PROJECTILE || dc == EntityDamageEvent.DamageCause.ENTITY_SWEEP_ATTACK) && killer != null)
            {
                // Deaths are saved before kills, so each one is written to disk separately.
                api.setDeaths(p, api.getDeaths(p) + 1);
                api.setKills(killer, api.getKills(killer) + 1);
            } else {
                // Deaths from mobs, falls or other causes count only as deaths and give no one a
                // kill.
                api.setDeaths(p, api.getDeaths(p) + 1);
            }
        }

    }

}
