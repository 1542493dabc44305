// Stand-in for the performance transport: d logs the metric (kept in logged, not sent).
package O6;

import java.util.ArrayList;
import java.util.List;

public class f_2 {
    public static final f_2 v = new f_2();
    public final List<Object> logged = new ArrayList<>();

    public synchronized void d(P6.E_2.Builder builder, P6.m_2 state) {
        logged.add(builder.e);
    }
}
