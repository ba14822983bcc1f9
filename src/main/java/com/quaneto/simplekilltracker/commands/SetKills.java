/*
 * Sets a counter of an online player from a name and a digit count, then tells the sender. set
 * both stores the value and names it, so a subclass changes both by overriding it.
 */
package com.quaneto.simplekilltracker.commands;

import com.quaneto.simplekilltracker.api.API;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Sets the kills of an online player
 */

public class SetKills implements CommandExecutor
{
    API api = new API();

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args)
    {
        Player p = args.length == 2 ? Bukkit.getPlayer(args[0]) : null;
        // args[1] is read only when there are two args, since p is null otherwise. The limit of 1
        // to 9 digits keeps parseInt within int range.
        if(p == null || !args[1].matches("\\d{1,9}"))
        {
            return false;
        }
        sender.sendMessage("Set " + p.getName() + "'s " + set(p, Integer.parseInt(args[1])) + " to " + args[1] + ".");
        return true;
    }

    String set(Player p, int count)
    {
        api.setKills(p, count);
        return "kills";
    }
}
