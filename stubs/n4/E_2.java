// Stand-in for an obfuscated argument check.
package n4;

public class E_2 {
    public static <T> T i(T value) {
        return checks.Checks.notNull(value);
    }
}
