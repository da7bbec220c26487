// Stand-in for the Bukkit API: holds the one server.
package org.bukkit;

import org.bukkit.scheduler.BukkitScheduler;

public class Bukkit {
    private static Server server = new Server();

    public static Server getServer() {
        return server;
    }

    /**
     * Gives a new scheduler on each call, unlike Bukkit, which returns the server's scheduler.
     */
    public static BukkitScheduler getScheduler() {
        return new BukkitScheduler();
    }
}
