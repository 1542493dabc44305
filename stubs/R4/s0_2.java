// Stand-in for the measurement library's obfuscated host: i is its log; l checks a part is there.
package R4;

public class s0_2 {
    public X_2 i = new X_2();

    public static void l(Object part) {
        checks.Checks.notNull(part);
    }
}
