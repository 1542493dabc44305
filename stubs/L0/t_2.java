// Stand-in for an obfuscated collector that wraps the downstream collector a.
package L0;

public class t_2 implements Z9.i_2<Object> {
    public final Z9.i_2<Object> a;
    public final int b;

    public t_2(Z9.i_2<Object> a, int b) {
        this.a = a;
        this.b = b;
    }
}
