// Stand-in for the obfuscated state flow: g() reads the value, i swaps it only from the expected one.
// A null is stored as aa.c_2.b.
package Z9;

import java.util.concurrent.atomic.AtomicReference;

public class e0_2<T> {
    private final AtomicReference<Object> value;

    public e0_2(T initial) {
        value = new AtomicReference<>(initial == null ? aa.c_2.b : initial);
    }

    public Object g() {
        Object current = value.get();
        return current == aa.c_2.b ? null : current;
    }

    public boolean i(Object expected, Object update) {
        return value.compareAndSet(expected, update);
    }
}
