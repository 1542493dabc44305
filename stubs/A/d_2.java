// Stand-in for the obfuscated Flutter error helper: A makes the error.
package A;

public class d_2 {
    public static RuntimeException A(String code, String message, Object details) {
        return new IllegalStateException(code + ": " + message);
    }
}
