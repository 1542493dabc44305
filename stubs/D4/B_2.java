// Stand-in for an obfuscated argument check.
package D4;

public class B_2 {
    public static <T> T c(T value) {
        return checks.Checks.notNull(value);
    }
}
