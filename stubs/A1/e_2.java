// Stand-in for the window library's obfuscated registration: a() removes the registered listener.
package A1;

import java.lang.reflect.Method;

public class e_2 {
    private final Method remove;
    private final Object component;
    private final Object listener;

    public e_2(Method remove, Object component, Object listener) {
        this.remove = remove;
        this.component = component;
        this.listener = listener;
    }

    public void a() throws ReflectiveOperationException {
        remove.invoke(component, listener);
    }
}
