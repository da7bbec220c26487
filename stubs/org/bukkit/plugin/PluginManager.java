// Stand-in for the Bukkit plugin manager: hands events to registered @EventHandler methods.
package org.bukkit.plugin;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;

public class PluginManager {
    private List<Listener> listeners = new ArrayList<>();

    public void registerEvents(Listener listener, Object plugin) {
        listeners.add(listener);
    }

    /**
     * Calls every matching handler in list order; Bukkit sorts by priority and honours
     * ignoreCancelled.
     */
    public void callEvent(Object event) throws Exception {
        for(Listener l : listeners) {
            for(Method m : l.getClass().getMethods()) {
                if(m.isAnnotationPresent(EventHandler.class) && m.getParameterTypes()[0].isInstance(event)) {
                    m.invoke(l, event);
                }
            }
        }
    }
}
