/*
 * Writes warning and debug messages to the Android log, all under the tag DebugLog.
 */
package util;

import android.util.Log;

public final class DebugLog {
    private DebugLog() {}

    public static void warn(String message) {
        Log.w("DebugLog", message);
    }

    public static void debug(String message) {
        Log.d("DebugLog", message);
    }
}
