// Stand-in for the Flutter core plug-in's options message: c copies the app's options.
package B8;

import java.util.HashMap;
import java.util.Map;

public class d_2 {
    public static Map<String, String> c(Map<String, String> options) {
        return new HashMap<>(options);
    }
}
