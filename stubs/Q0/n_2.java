// Stand-in for the emoji library's font loader: e is its context.
package Q0;

import android.content.Context;

public class n_2 {
    public final Context e;

    public n_2(Context e) {
        this.e = e;
    }
}
