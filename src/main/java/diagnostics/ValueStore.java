/*
 * One process-wide concurrent map. put overwrites an earlier value under the same key, and a null
 * key or value throws NullPointerException.
 */
package diagnostics;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Values kept under their keys. */
public final class ValueStore {
    public static final Map<String, String> values = new ConcurrentHashMap<>();

    private ValueStore() {}

    public static void put(String key, String value) {
        values.put(key, value);
    }
}
