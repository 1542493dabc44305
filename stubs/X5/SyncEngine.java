// Stand-in for Firestore's sync engine (name invented: reached as client.i).
package X5;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Consumer;

/**
 * a throws IllegalStateException, where Firestore's sync engine fails with an AssertionError for a
 * missing callback.
 */
public class SyncEngine {
    public final Object a;
    public final Object b;
    public final Map<Object, Object> i = new HashMap<>();
    public final Object l;
    public Consumer<Object> callback;

    public SyncEngine(Object a, Object b, Object l) {
        this.a = a;
        this.b = b;
        this.l = l;
    }

    public void a(String method) {
        if(callback == null) {
            throw new IllegalStateException("Trying to call " + method + " before setting callback");
        }
    }

    public void b(Object changes, Object remoteEvent) {
        callback.accept(changes);
    }
}
