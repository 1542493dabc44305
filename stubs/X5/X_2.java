// Stand-in for an obfuscated Firestore lambda class, by tag.
package X5;

import com.google.firebase.firestore.local.p_2;

import java.util.Map;
import java.util.function.Function;
import java.util.function.Supplier;

import W4.u_2;

public class X_2 implements Supplier<Object>, Function<u_2, u_2> {
    private final int tag;
    private final Object a;
    private final Object b;

    public X_2(int tag, Object a, Object b) {
        this.tag = tag;
        this.a = a;
        this.b = b;
    }

    @Override
    public Object get() {
        p_2 store = (p_2) a;
        if(tag == 9) {
            W5.e_2 metadata = (W5.e_2) b;
            W5.e_2 saved = store.bundles.get(metadata.a);
            return saved != null && saved.b >= metadata.b;
        }
        return store.namedQueries.get(b);
    }

    @Override
    public u_2 apply(u_2 connection) {
        if(connection.exception != null) {
            return connection;
        }
        String method = ((S8.g0_2) b).name;
        Object handler = ((Map<?, ?>) connection.result).get(method);
        return new u_2(handler, handler == null ? new UnsupportedOperationException(method) : null);
    }
}
