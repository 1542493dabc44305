// Stand-in for an obfuscated callback binder: carries the task source that the answer completes.
package E4;

import android.os.Binder;

public class e_2 extends Binder {
    public final int a;
    public final W4.m_2 b;

    public e_2(int a, W4.m_2 b) {
        this.a = a;
        this.b = b;
    }
}
