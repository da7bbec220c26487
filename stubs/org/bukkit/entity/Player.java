// Stand-in for a Bukkit player: a name, given permissions, messages on standard output.
package org.bukkit.entity;

import java.util.HashSet;
import java.util.Set;

public class Player {
    private String name;
    private Set<String> permissions = new HashSet<>();

    public Player(String name) {
        this.name = name;
    }

    public void addPermission(String node) {
        permissions.add(node);
    }

    /**
     * Only added nodes count; Bukkit also applies permission defaults.
     */
    public boolean hasPermission(String node) {
        return permissions.contains(node);
    }

    public void sendMessage(String text) {
        System.out.println("[to " + name + "] " + text);
    }
}
