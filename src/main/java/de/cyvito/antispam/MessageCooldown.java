/*
 * Delayed task ending one player's lock by removing them from the detector's cooldown list or
 * last-message map, per lock type.
 */
package de.cyvito.antispam;

import org.bukkit.entity.Player;

public class MessageCooldown implements Runnable {
    private SpamDetector.Type type;
    private Player player;

    public MessageCooldown(SpamDetector.Type type, Player player) {
        this.type = type;
        this.player = player;
    }

    @Override
    public void run() {
        // Same monitor as getSpam, so a removal cannot interleave with a running check.
        synchronized(SpamDetector.getInstance()) {
            if(type == SpamDetector.Type.DELAY) {
                SpamDetector.getInstance().getCooldown().remove(player);
            } else if(type == SpamDetector.Type.REPEAT){
                SpamDetector.getInstance().getLastMessage().remove(player);
            }
        }
    }
}
