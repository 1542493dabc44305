package appset;

import logging.LogUtil;

/** What the app set id callbacks last reported. */
public final class AppSetIdHelper {
    public static final LogUtil logger = new LogUtil("AppSetIdHelper");
    public static int lastDetail;
    public static String status;

    private AppSetIdHelper() {}

    /** The status for the id's source code: 1 app, 2 developer, anything else unknown. */
    public static String statusFor(long source) {
        return source == 1L ? "app" : source == 2L ? "developer" : "unknown";
    }
}
