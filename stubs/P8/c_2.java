// Stand-in for the WebView plug-in's instance manager: d tells whether it holds one.
package P8;

import java.util.IdentityHashMap;
import java.util.Map;

public class c_2 {
    public final Map<Object, Long> a = new IdentityHashMap<>();

    public synchronized boolean d(Object instance) {
        return a.containsKey(instance);
    }
}
