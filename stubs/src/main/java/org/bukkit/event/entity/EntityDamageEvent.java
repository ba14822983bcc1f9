// Stand-in for Bukkit's entity damage event.
package org.bukkit.event.entity;

public record EntityDamageEvent(DamageCause getCause)
{
    public enum DamageCause
    {
        /**
         * Only five causes here; Bukkit defines many more.
         */
        ENTITY_ATTACK, ENTITY_SWEEP_ATTACK, CUSTOM, FALL, PROJECTILE
    }
}
