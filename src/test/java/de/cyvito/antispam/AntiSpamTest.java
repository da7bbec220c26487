/*
 * Enables one shared AntiSpam instance against the stub server with standard output captured, then
 * sends chat events and checks which are cancelled and what the sender was told. Since every test
 * uses the same plugin, any state it keeps carries across tests.
 */
package de.cyvito.antispam;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.junit.BeforeClass;
import org.junit.Test;

public class AntiSpamTest {
    private static ByteArrayOutputStream out = new ByteArrayOutputStream();
    private static AntiSpam plugin = new AntiSpam();
    private static String started;

    @BeforeClass
    public static void enable() throws Exception {
        // Autoflush and UTF-8 let toString("UTF-8") read the § colour codes back intact.
        System.setOut(new PrintStream(out, true, "UTF-8"));
        plugin.onEnable();
        // Saved now because chat() resets the buffer before every event.
        started = out.toString("UTF-8");
    }

    // Returns what the player was told, or null if the message passed.
    private static String chat(Player p, String message) throws Exception {
        // Clears earlier output so only this event's message is returned.
        out.reset();
        AsyncPlayerChatEvent e = new AsyncPlayerChatEvent(p, message);
        Bukkit.getServer().getPluginManager().callEvent(e);
        // Trim drops the line separator println adds; a passed message gives null even if
        // something was printed.
        return e.isCancelled() ? out.toString("UTF-8").trim() : null;
    }

    @Test
    public void enableStoresInstanceAndAnnounces() {
        assertSame(plugin, AntiSpam.getInstance());
        assertTrue(started.contains("AntiSpam >> AntiSpam wurde gestartet! [By ExampleDev]"));
    }

    @Test
    public void fastChatIsCancelledForThreeSeconds() throws Exception {
        Player a = new Player("a");
        assertNull(chat(a, "one"));
        assertEquals("[to a] §cAntiSpam §7>> §fDu Chattest zuschnell!", chat(a, "two"));
        // Another player chatting at once passes, so the delay is per player.
        assertNull(chat(new Player("b"), "two"));
        // 3200 ms clears the three-second window with some margin.
        Thread.sleep(3200);
        assertNull(chat(a, "two"));
    }

    @Test
    public void repeatIsCancelledForTenSeconds() throws Exception {
        Player a = new Player("a");
        assertNull(chat(a, "hi"));
        Thread.sleep(3200);
        // Case differs from "hi" yet still counts as a repeat.
        assertEquals("[to a] §cAntiSpam §7>> §fDu Wiederholst dich!", chat(a, "HI"));
        // 3200 + 7200 = 10400 ms since the first "hi", just past ten seconds.
        Thread.sleep(7200);
        assertNull(chat(a, "hi"));
    }

    @Test
    public void eachPermissionLiftsItsLock() throws Exception {
        Player a = new Player("a");
        a.addPermission("antispam.ignoreDelay");
        assertNull(chat(a, "hi"));
        assertNull(chat(a, "ho"));
        Player b = new Player("b");
        b.addPermission("antispam.ignoreRepeat");
        assertNull(chat(b, "hi"));
        // Waiting out the delay leaves only the repeat rule for the permission to lift.
        Thread.sleep(3200);
        assertNull(chat(b, "HI"));
    }
}
