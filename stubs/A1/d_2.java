// Stand-in for the window library's obfuscated consumer handler: accept hands a value of the
// referenced class to the subscription and drops others; other calls go to this handler.
package A1;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

import kotlin.jvm.internal.ClassReference;

public class d_2 implements InvocationHandler {
    private final ClassReference reference;
    private final F1.b_2 subscription;

    public d_2(ClassReference reference, F1.b_2 subscription) {
        this.reference = reference;
        this.subscription = subscription;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        if(method.getName().equals("accept")) {
            if(reference.isInstance(args[0])) {
                subscription.a(args[0]);
            }
            return null;
        }
        return method.invoke(this, args);
    }
}
