// Stand-in for the Firebase app; apps are kept by name.
package n5;

import java.util.HashMap;
import java.util.Map;

public class g_2 {
    private static final Map<String, g_2> apps = new HashMap<>();
    public final String b;
    public final Map<String, String> c;
    private final boolean dataCollection;

    public g_2(String b, Map<String, String> c, boolean dataCollection) {
        this.b = b;
        this.c = c;
        this.dataCollection = dataCollection;
        apps.put(b, this);
    }

    /** Checks the app is not deleted: apps are never deleted here. */
    public void a() {
    }

    public boolean l() {
        return dataCollection;
    }

    public static g_2 f() {
        return apps.get("[DEFAULT]");
    }
}
