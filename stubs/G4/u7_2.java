// Stand-in for the measurement service's obfuscated log-event task: the engine that stores the
// event is not rebuilt, so the task only holds what it was given.
package G4;

import android.os.Bundle;

public class u7_2 implements Runnable {
    public final Object a;
    public final String b;
    public final String c;
    public final Bundle d;

    public u7_2(Object a, String b, String c, Bundle d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }

    @Override
    public void run() {
    }
}
