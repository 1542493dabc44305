// Stand-in for the Flutter Crashlytics plug-in: c is the flag as set, else the app's default.
package C8;

public class g_2 {
    public static Boolean c(g_2 plugin, n5.g_2 app) {
        Boolean enabled = y5.b_2.a().enabled;
        return enabled != null ? enabled : app.l();
    }
}
