package compat;

import android.content.pm.PackageManager;

/** PackageManager flags for the app's own package queries. */
public final class PackageQuery {
    private PackageQuery() {}

    /** The flags that fill PackageInfo.requestedPermissions. */
    public static int permissionFlags() {
        return PackageManager.GET_PERMISSIONS;
    }
}
