// Stand-in for an obfuscated camera session: m its flag, d its requests (name invented).
package b0;

import java.util.ArrayList;
import java.util.List;

public class d_2 {
    public boolean m;
    public Requests d = new Requests();

    public static class Requests {
        public final List<L.C_2> sent = new ArrayList<>();

        public void e(L.C_2 request) {
            sent.add(request);
        }
    }
}
