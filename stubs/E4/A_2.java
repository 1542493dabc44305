// Stand-in for an obfuscated service proxy over the client's binder.
package E4;

import android.os.IBinder;

public class A_2 extends A4.a_2 {
    public static final String DESCRIPTOR = "E4.A_2";

    public A_2(IBinder remote) {
        super(remote, DESCRIPTOR);
    }
}
