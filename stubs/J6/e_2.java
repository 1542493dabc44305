// Stand-in for the performance library's HTTP metric: a its request metric, b its timer.
package J6;

import com.google.firebase.perf.util.q_2;

public class e_2 {
    public final P6.B_2 a;
    public final q_2 b;

    public e_2(String url, String method, O6.f_2 transport, q_2 timer) {
        a = new P6.B_2(url, method);
        b = timer;
    }
}
