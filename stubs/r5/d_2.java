// Stand-in for the obfuscated analytics connector: d logs an event.
package r5;

import android.os.Bundle;

public interface d_2 {
    void d(String origin, String name, Bundle params);
}
