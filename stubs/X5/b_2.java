// Stand-in for Firestore's event listener wrapper: c set once it is closed.
package X5;

public class b_2 {
    public final Listener b;
    public volatile boolean c;

    public b_2(Listener b) {
        this.b = b;
    }

    public interface Listener {
        void a(Object value, com.google.firebase.firestore.H_2 error);
    }
}
