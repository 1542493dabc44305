// Stand-in for Firestore's bundle metadata: id, creation time, documents, bytes.
package W5;

public class e_2 {
    public final String a;
    public final long b;
    public final int d;
    public final long e;

    public e_2(String a, long b, int d, long e) {
        this.a = a;
        this.b = b;
        this.d = d;
        this.e = e;
    }
}
