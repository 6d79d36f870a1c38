// Stand-in for Bukkit's Plugin: the type that registerEvents takes.
package org.bukkit.plugin;

public interface Plugin {
}
