// Stand-in for Bukkit's command sender.
package org.bukkit.command;

public interface CommandSender
{
    default void sendMessage(String message) { System.out.println(message); }
}
