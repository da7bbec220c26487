/*
 * Cancels chat messages the spam detector flags, telling the sender whether they repeated
 * themselves or wrote too fast; accepted messages pass untouched.
 */
package de.cyvito.antispam.listener;

import de.cyvito.antispam.SpamDetector;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public class ChatListener implements Listener {

    @EventHandler
    public void onPlayerChat(AsyncPlayerChatEvent e) {
        // getSpam also records accepted messages, so it must be called only once per event; a
        // second call would see the cooldown and return DELAY.
        SpamDetector.Type type = SpamDetector.getInstance().getSpam(e.getPlayer(), e.getMessage());
        if(type == SpamDetector.Type.NONE) {
            return;
        }
        if(type == SpamDetector.Type.REPEAT) {
            e.getPlayer().sendMessage("§cAntiSpam §7>> §fDu Wiederholst dich!");
        } else if(type == SpamDetector.Type.DELAY) {
            e.getPlayer().sendMessage("§cAntiSpam §7>> §fDu Chattest zuschnell!");
        }
        e.setCancelled(true);
    }
}
