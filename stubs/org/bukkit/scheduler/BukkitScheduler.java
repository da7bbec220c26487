// Stand-in for the Bukkit scheduler: runs a task once, 50 ms a tick later, on a daemon thread.
package org.bukkit.scheduler;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

public class BukkitScheduler {
    /**
     * Returns no task, unlike Bukkit.
     */
    public void runTaskLaterAsynchronously(Object plugin, Runnable task, long ticks) {
        CompletableFuture.runAsync(task, CompletableFuture.delayedExecutor(ticks * 50, TimeUnit.MILLISECONDS));
    }
}
