/*
 * Plugin entry point: on enable it stores itself statically, which the spam detector's scheduled
 * tasks need, then registers the chat listener.
 */
package de.cyvito.antispam;

import de.cyvito.antispam.listener.ChatListener;

import org.bukkit.plugin.java.JavaPlugin;

public class AntiSpam extends JavaPlugin {
    private static AntiSpam instance;

    public static AntiSpam getInstance() {
        return instance;
    }

    public void onEnable() {
        instance = this;
        loadListener();

        System.out.println("AntiSpam >> " + "AntiSpam wurde gestartet!" + " [By ExampleDev]");

    }

    private void loadListener() {
        getServer().getPluginManager().registerEvents(new ChatListener(), this);
    }
}
