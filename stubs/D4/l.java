// Stand-in for an obfuscated value built from a dependency and a dispatcher.
package D4;

public class l {
    public final A2.a_2 a;
    public final z_2 b;

    public l(A2.a_2 a, z_2 b) {
        this.a = a;
        this.b = b;
    }
}
