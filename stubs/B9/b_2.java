// Stand-in for the obfuscated collection helpers: f lists the items.
package B9;

import java.util.Arrays;
import java.util.List;

public class b_2 {
    public static List<Object> f(Object... items) {
        return Arrays.asList(items);
    }
}
