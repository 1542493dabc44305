// Stand-in for Remote Config's handler: a its personalization logger (name invented).
package R6;

import java.util.HashMap;
import java.util.Map;

public class h_2 {
    public final Logger a;

    public h_2(x6.b_2 analytics) {
        a = new Logger(analytics);
    }

    public static class Logger {
        public final x6.b_2 d;
        public final Map<String, String> e = new HashMap<>();

        Logger(x6.b_2 d) {
            this.d = d;
        }
    }
}
