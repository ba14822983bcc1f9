// Stand-in for PlaceholderAPI.
package me.clip.placeholderapi;

import org.bukkit.Bukkit;

public class PlaceholderAPI
{
    /**
     * Stores hooks in a map on the stub server.
     */
    public static boolean registerPlaceholderHook(String identifier, PlaceholderHook hook) { return Bukkit.getServer().hooks.putIfAbsent(identifier, hook) == null; }
}
