/*
 * Logs at Android's debug level. The instance method uses the tag fixed at construction, and the
 * static method takes any tag.
 */
package logging;

import android.util.Log;

/** Debug logging under a tag. */
public final class LogUtil {
    private final String tag;

    public LogUtil(String tag) {
        this.tag = tag;
    }

    public void debug(String message) {
        log(tag, message);
    }

    public static void log(String tag, String message) {
        Log.d(tag, message);
    }
}
