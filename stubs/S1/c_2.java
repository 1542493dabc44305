// Stand-in for the work library's obfuscated preference row: a key and its number.
package S1;

public class c_2 {
    public final String a;
    public final long b;

    public c_2(String a, int b) {
        this.a = a;
        this.b = b;
    }
}
