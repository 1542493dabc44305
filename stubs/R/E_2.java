// Stand-in for an obfuscated result value: prints as its value.
package R;

public class E_2 {
    public final Object a;

    public E_2(Object a) {
        this.a = a;
    }

    @Override
    public String toString() {
        return String.valueOf(a);
    }
}
