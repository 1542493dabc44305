// Stand-in for Firestore's pipeline response message.
package d7;

public class X_2 {
    private static final X_2 DEFAULT = new X_2();

    public static X_2 A() {
        return DEFAULT;
    }
}
