// Stand-in for the Bukkit server; main enables the plugin in plugin.yml, then reads chat lines.
package org.bukkit;

import java.util.HashMap;
import java.util.Properties;
import java.util.Scanner;

import org.bukkit.entity.Player;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * A class with its own main here, unlike Bukkit, where Server is an interface.
 */
public class Server {
    private PluginManager pluginManager = new PluginManager();

    public PluginManager getPluginManager() {
        return pluginManager;
    }

    public static void main(String[] args) throws Exception {
        Properties yml = new Properties();
        yml.load(Server.class.getResourceAsStream("/plugin.yml"));
        ((JavaPlugin) Class.forName(yml.getProperty("main")).getConstructor().newInstance()).onEnable();

        HashMap<String, Player> players = new HashMap<>();
        Scanner in = new Scanner(System.in);
        while(in.hasNextLine()) {
            String[] w = in.nextLine().split(" ", 2);
            if(w[0].equals("/perm")) {
                w = w[1].split(" ", 2);
                players.computeIfAbsent(w[0], Player::new).addPermission(w[1]);
            } else if(w.length == 2) {
                AsyncPlayerChatEvent e = new AsyncPlayerChatEvent(players.computeIfAbsent(w[0], Player::new), w[1]);
                Bukkit.getServer().getPluginManager().callEvent(e);
                if(!e.isCancelled()) {
                    System.out.println("<" + w[0] + "> " + w[1]);
                }
            }
        }
    }
}
