// Stand-in for the obfuscated proxy of the n4.m_2 service over its binder.
package n4;

import android.os.IBinder;

public class T_2 extends A4.a_2 implements m_2 {
    public static final String DESCRIPTOR = "n4.T_2";

    public T_2(IBinder remote) {
        super(remote, DESCRIPTOR);
    }
}
