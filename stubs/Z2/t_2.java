// Stand-in for the purchase wrappers' reflection helper: d invokes the method.
package Z2;

import java.lang.reflect.Method;

public class t_2 {
    public static Object d(Class<?> owner, Method method, Object receiver, Object... args) throws ReflectiveOperationException {
        return method.invoke(receiver, args);
    }
}
