// Stand-in for an obfuscated lambda: with kind 17 the clock.
package R4;

import com.google.firebase.perf.util.q_2;

public class C_2 {
    public C_2(int kind) {
    }

    public q_2 a() {
        return new q_2();
    }
}
