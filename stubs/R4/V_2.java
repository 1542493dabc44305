// Stand-in for the measurement library's obfuscated log channel: keeps each message it is given.
package R4;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class V_2 {
    public final List<String> messages = new ArrayList<>();

    public void e(Object a) {
        add(a);
    }

    public void f(Object a, Object b) {
        add(a, b);
    }

    public void g(Object a, Object b, Object c) {
        add(a, b, c);
    }

    public void h(Object a, Object b, Object c, Object d) {
        add(a, b, c, d);
    }

    private void add(Object... parts) {
        messages.add(Arrays.toString(parts));
    }
}
