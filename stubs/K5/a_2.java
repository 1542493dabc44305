// Stand-in for Crashlytics' obfuscated app settings.
package K5;

public class a_2 {
}
