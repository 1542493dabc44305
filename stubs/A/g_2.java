// Stand-in for Crashlytics' obfuscated startup controller: f is the core whose cached reports it sends.
package A;

public class g_2 {
    public Object f;
}
