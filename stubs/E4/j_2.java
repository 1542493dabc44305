// Stand-in for an obfuscated service client: n() gives the service proxy over its binder.
package E4;

import android.os.IBinder;

public class j_2 {
    private final IBinder binder;

    public j_2(IBinder binder) {
        this.binder = binder;
    }

    public Object n() {
        return new A_2(binder);
    }
}
