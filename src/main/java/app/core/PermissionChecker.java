/*
 * Reports whether the app's own package lists a given permission among the permissions it
 * requests, read from its PackageInfo. Any failure yields false.
 */
package app.core;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import compat.PackageQuery;

public abstract class PermissionChecker {

    public static boolean hasPermission(Context context, String permission) {
        try {
            PackageManager packageManager = context.getPackageManager();
            String packageName = context.getPackageName();
            PackageInfo packageInfo;
            // On API 33 and later the flags come from PackageQuery.permissionFlags(); earlier
            // releases pass GET_PERMISSIONS so that requestedPermissions is filled in.
            if (Build.VERSION.SDK_INT >= 33) {
                packageInfo = packageManager.getPackageInfo(packageName, PackageQuery.permissionFlags());
            } else {
                packageInfo = packageManager.getPackageInfo(packageName, PackageManager.GET_PERMISSIONS);
            }
            String[] requestedPermissions = packageInfo.requestedPermissions;
            // A null array gives false. The match is exact and case-sensitive, and a null
            // permission never matches.
            if (requestedPermissions != null) {
                for (String p : requestedPermissions) {
                    if (p.equals(permission)) {
                        return true;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }
}
