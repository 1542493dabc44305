// Stand-in for Firestore's pipeline request message.
package d7;

public class V_2 {
    private static final V_2 DEFAULT = new V_2();

    public static V_2 C() {
        return DEFAULT;
    }
}
