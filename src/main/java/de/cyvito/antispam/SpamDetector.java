/*
 * Singleton that classifies each chat message for spam: accepting one records the player in a
 * cooldown list and a last-message map, and schedules MessageCooldown tasks that later clear each
 * entry; while an entry exists, further messages come back as DELAY or REPEAT.
 */
package de.cyvito.antispam;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

public class SpamDetector {

    private static SpamDetector instance;

    public enum Type {
        DELAY, REPEAT, NONE
    }

    private Map<Player, String> lastMessage;
    private List<Player> cooldown;

    private SpamDetector() {
        instance = this;
        lastMessage = new HashMap<>();
        cooldown = new ArrayList<>();
    }

    public static synchronized SpamDetector getInstance() {
        // The constructor assigns instance itself, so the first call creates it and later calls
        // reuse it; synchronized keeps two threads from creating two.
        return instance == null ? new SpamDetector() : instance;
    }

    public Map<Player, String> getLastMessage() {
        return lastMessage;
    }

    public List<Player> getCooldown() {
        return cooldown;
    }

    public synchronized Type getSpam(Player p, String message) {
        if(cooldown.contains(p) && !p.hasPermission("antispam.ignoreDelay")) {
            return Type.DELAY;
        } else {
            // Matching ignores case, e.g. "Hi" after "hi"; a repeat is not re-recorded, so its
            // window is not extended.
            if(lastMessage.containsKey(p) && lastMessage.get(p).equalsIgnoreCase(message)) {
                if(p.hasPermission("antispam.ignoreRepeat")) {
                    return Type.NONE;
                }
                return Type.REPEAT;
            } else {
                cooldown.add(p);
                lastMessage.put(p, message);

                // Delay lock ends after 3 seconds, repeat lock after 10 seconds
                Bukkit.getScheduler().runTaskLaterAsynchronously(AntiSpam.getInstance(), new MessageCooldown(Type.DELAY, p), 60L);
                Bukkit.getScheduler().runTaskLaterAsynchronously(AntiSpam.getInstance(), new MessageCooldown(Type.REPEAT, p), 200L);

                return Type.NONE;
            }
        }
    }

}
