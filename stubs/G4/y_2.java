// Stand-in for an obfuscated handler factory.
package G4;

import android.os.Handler;
import android.os.Looper;

public class y_2 {
    public static Handler a(Looper looper) {
        return new Handler(looper);
    }
}
