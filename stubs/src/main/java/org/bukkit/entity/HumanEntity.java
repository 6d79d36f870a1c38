// Stand-in for Bukkit's HumanEntity: the type that an inventory click names as its clicker.
package org.bukkit.entity;

public interface HumanEntity {
}
