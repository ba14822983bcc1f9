// Stand-in for Bukkit's entity death event.
package org.bukkit.event.entity;

import org.bukkit.entity.LivingEntity;

public record EntityDeathEvent(LivingEntity getEntity)
{
}
