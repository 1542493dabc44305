// Stand-in for an obfuscated proxy handler. Made with a class reference, it is the window library's
// consumer handler: accept hands a value of the referenced class to the subscription and drops
// others; other calls go to this handler. Made with tag 2, it keeps the billing answer in the
// wrapper under the product type (values[0]), then runs the completion (values[1]).
package A1;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.util.List;

import kotlin.jvm.internal.ClassReference;

public class d_2 implements InvocationHandler {
    private final ClassReference reference;
    private final F1.b_2 subscription;
    private final Z2.j_2 wrapper;
    private final Object[] values;

    public d_2(ClassReference reference, F1.b_2 subscription) {
        this.reference = reference;
        this.subscription = subscription;
        this.wrapper = null;
        this.values = null;
    }

    public d_2(Object wrapper, Object[] values, int tag) {
        this.reference = null;
        this.subscription = null;
        this.wrapper = (Z2.j_2) wrapper;
        this.values = values;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        if(wrapper != null) {
            wrapper.purchases.put(values[0], (List<?>) args[1]);
            ((Runnable) values[1]).run();
            return null;
        }
        if(method.getName().equals("accept")) {
            if(reference.isInstance(args[0])) {
                subscription.a(args[0]);
            }
            return null;
        }
        return method.invoke(this, args);
    }
}
