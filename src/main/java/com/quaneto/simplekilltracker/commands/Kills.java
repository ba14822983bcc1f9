/*
 * Answers a command by sending the player who ran it their kill and death counts, read through
 * API. A sender that is not a player gets false.
 */
package com.quaneto.simplekilltracker.commands;

import com.quaneto.simplekilltracker.api.API;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Shows a player their own kills and deaths
 */

public class Kills implements CommandExecutor
{
    API api = new API();

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args)
    {
        if(!(sender instanceof Player p))
        {
            // Returning false makes the server show the command's usage, as the test's "Usage:
            // /kills" line shows.
            return false;
        }
        p.sendMessage("Kills: " + api.getKills(p) + ", Deaths: " + api.getDeaths(p));
        return true;
    }
}
