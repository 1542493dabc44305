// Stand-in for the purchase listener, which the caller hands in.
package Z2;

import android.content.Context;

public interface r_2 {
    void a(Context context);
}
