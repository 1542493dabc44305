/*
 * Writes info and error lines to Android's log under one fixed tag, and error also logs the
 * throwable's stack trace.
 */
package sdk;

import android.util.Log;

/** The SDK's log. */
public final class SdkLog {
    private static final String TAG = "Ads";

    private SdkLog() {}

    public static void info(String message) {
        Log.i(TAG, message);
    }

    public static void error(String message, Throwable error) {
        Log.e(TAG, message, error);
    }
}
