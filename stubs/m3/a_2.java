// Stand-in for the obfuscated crash shield: marks what threw.
package m3;

import android.util.Log;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class a_2 {
    public static final Set<Object> crashing = ConcurrentHashMap.newKeySet();

    public static boolean b(Object target) {
        return crashing.contains(target);
    }

    /**
     * Always marks here; the SDK skips this when disabled.
     */
    public static void a(Object target, Throwable error) {
        crashing.add(target);
        Log.w("CrashShield", String.valueOf(target), error);
    }
}
