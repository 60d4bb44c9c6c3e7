// Stand-in for Bukkit's PluginManager.
package org.bukkit.plugin;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.event.EventHandler;

public class PluginManager {
    private final List<Object> listeners = new ArrayList<>();

    public void registerEvents(Object listener, Object plugin) {
        listeners.add(listener);
    }

    public void callEvent(Object event) {
        for (Object listener : listeners) {
            for (Method method : listener.getClass().getMethods()) {
                if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) {
                    try {
                        method.invoke(listener, event);
                    } catch (ReflectiveOperationException e) {
                        // A throwing handler stops dispatch here; Bukkit logs the error and
                        // continues.
                        throw new RuntimeException(e);
                    }
                }
            }
        }
    }
}
