// Stand-in for an obfuscated handler: with tag 2 keeps the billing answer in the wrapper under the
// product type (values[0]), then runs the completion (values[1]).
package A1;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.util.List;

public class d_2 implements InvocationHandler {
    private final Z2.j_2 wrapper;
    private final Object[] values;

    public d_2(Object wrapper, Object[] values, int tag) {
        this.wrapper = (Z2.j_2) wrapper;
        this.values = values;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) {
        wrapper.purchases.put(values[0], (List<?>) args[1]);
        ((Runnable) values[1]).run();
        return null;
    }
}
