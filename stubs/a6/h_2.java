// Stand-in for Firestore's mutation: a the key, b the new value (null deletes).
package a6;

public class h_2 {
    public final Object a;
    public final Object b;

    public h_2(Object a, Object b) {
        this.a = a;
        this.b = b;
    }
}
