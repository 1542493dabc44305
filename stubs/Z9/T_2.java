// Stand-in for the obfuscated state flow factory.
package Z9;

public class T_2 {
    public static <T> e0_2<T> b(T initial) {
        return new e0_2<>(initial);
    }
}
