// Stand-in for the performance plug-in: traces (e, f) and HTTP metrics (d, g) by handle.
package H8;

import java.util.HashMap;
import java.util.Map;

public class f_2 {
    public static int f;
    public static int g;
    public static final Map<Integer, Object> e = new HashMap<>();
    public static final Map<Integer, Object> d = new HashMap<>();

    public static void a(A8.d_2 callback, Exception error) {
        callback.c(kotlin.ResultKt.createFailure(error));
    }
}
