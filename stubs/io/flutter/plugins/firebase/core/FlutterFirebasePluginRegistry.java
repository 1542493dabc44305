// Stand-in for the Flutter Firebase plug-in registry: plugins gives each plug-in's constants by name.
package io.flutter.plugins.firebase.core;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;

public class FlutterFirebasePluginRegistry {
    public static final Map<String, Function<n5.g_2, Object>> plugins = new ConcurrentHashMap<>();

    public static W4.l<Map<String, Object>> getPluginConstantsForFirebaseApp(n5.g_2 app) {
        Map<String, Object> constants = new HashMap<>();
        plugins.forEach((name, plugin) -> constants.put(name, plugin.apply(app)));
        W4.l<Map<String, Object>> task = new W4.l<>();
        task.set(constants, null);
        return task;
    }
}
