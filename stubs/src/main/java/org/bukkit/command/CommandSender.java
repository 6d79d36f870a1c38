// Stand-in for Bukkit's CommandSender: who gets messages and holds permissions.
package org.bukkit.command;

public interface CommandSender {

    void sendMessage(String message);

    boolean hasPermission(String name);
}
