// Stand-in for Firestore's logger.
package f6;

import android.util.Log;

public class t_2 {
    public static void d(String tag, String format, Object... args) {
        Log.w(tag, String.format(format, args));
    }
}
