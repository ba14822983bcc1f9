// Stand-in for the server and its plugin manager; main is its console.
package org.bukkit;

import java.lang.reflect.Method;
import java.util.*;
import java.util.logging.Logger;

import me.clip.placeholderapi.PlaceholderHook;

import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.entity.*;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Server
{
    Map<String, Player> players = new HashMap<>();
    List<Listener> listeners = new ArrayList<>();
    public Map<String, PlaceholderHook> hooks = new HashMap<>();

    public Logger getLogger() { return Logger.getGlobal(); }
    public Server getPluginManager() { return this; }
    /**
     * Keeps the listener but ignores the plugin argument, where Bukkit ties each listener to its
     * plugin.
     */
    public void registerEvents(Listener listener, JavaPlugin plugin) { listeners.add(listener); }
    /**
     * Reports only PlaceholderAPI as enabled, whatever is loaded, unlike Bukkit, which checks its
     * loaded plugins.
     */
    public boolean isPluginEnabled(String name) { return name.equals("PlaceholderAPI"); }

    void callEvent(Object event) throws Exception
    {
        for(Listener listener : listeners)
        {
            for(Method method : listener.getClass().getMethods())
            {
                if(method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event))
                {
                    method.invoke(listener, event);
                }
            }
        }
    }

    public static void main(String[] args) throws Exception
    {
        Server server = Bukkit.server = new Server();
        JavaPlugin plugin = (JavaPlugin)Class.forName(JavaPlugin.yml.get("main")).getConstructor().newInstance();
        plugin.onEnable();
        for(Scanner in = new Scanner(System.in); in.hasNextLine();)
        {
            String[] words = in.nextLine().split(" ");
            Player player = server.players.get(words[0]);
            if(words[1].equals("join"))
            {
                server.players.put(words[0], player = new Player(words[0], null, null));
                server.callEvent(new PlayerJoinEvent(player));
            }
            else if(words[1].equals("dies"))
            {
                server.callEvent(new EntityDeathEvent(new Player(words[0], words.length > 3 ? server.players.get(words[3]) : null,
                    words.length > 2 ? new EntityDamageEvent(EntityDamageEvent.DamageCause.valueOf(words[2])) : null)));
            }
            else if(words[1].startsWith("%"))
            {
                String[] id = words[1].replace("%", "").split("_", 2);
                PlaceholderHook hook = server.hooks.get(id[0]);
                String answer = hook == null ? null : hook.onPlaceholderRequest(player, id[1]);
                System.out.println(answer == null ? words[1] : answer);
            }
            else
            {
                plugin.getCommand(words[1]).execute(words[0].equals("console") ? new CommandSender() {} : player, words[1], Arrays.copyOfRange(words, 2, words.length));
            }
        }
        plugin.onDisable();
    }
}
