// Stand-in for the performance plug-in's method mapping.
package b9;

import java.util.Locale;

public class c_2 {
    public static String h(String method) {
        return method.toUpperCase(Locale.ROOT);
    }
}
