// Stand-in for a Bukkit player, as on an offline-mode server.
package org.bukkit.entity;

import java.util.UUID;

import org.bukkit.command.CommandSender;
import org.bukkit.event.entity.EntityDamageEvent;

public record Player(String getName, Player getKiller, EntityDamageEvent getLastDamageCause) implements LivingEntity, CommandSender
{
    public UUID getUniqueId() { return UUID.nameUUIDFromBytes(("OfflinePlayer:" + getName).getBytes()); }
}
